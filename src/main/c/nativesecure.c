/*
 * nativesecure: the native getters of AppData. Each hands back a path of this project's stub
 * server (stubs/server), or its base URL, Base64-encoded (URL-safe, no padding) as the callers
 * decode it. BASE_URL comes from the build (pom.xml, property server.url).
 */
#include <jni.h>

#define GETTER(name, value) \
    JNIEXPORT jstring JNICALL Java_com_melvalia_video_tiki_moj_snack_AppData_##name(JNIEnv *env, jclass cls) { \
        return (*env)->NewStringUTF(env, value); \
    }

GETTER(baseurl, BASE_URL)
GETTER(adskey, "YWRzL2NvbmZpZw")
GETTER(calldownloadcountfunny, "ZG93bmxvYWQvZnVubnk")
GETTER(calldownloadcountfunnynew, "ZG93bmxvYWQvZnVubnluZXc")
GETTER(calldownloadcountstatus, "ZG93bmxvYWQvc3RhdHVz")
GETTER(callcategory, "Y2F0ZWdvcnk")
GETTER(callfunnynew, "dmlkZW9zL2Z1bm55bmV3")
GETTER(callvideofunny, "dmlkZW9zL2Z1bm55")
GETTER(callvideostatus, "dmlkZW9zL3N0YXR1cw")
GETTER(callreport, "cmVwb3J0")
GETTER(callvideowatch, "bGl2ZQ")
GETTER(callmynativeads, "YWRzL25hdGl2ZQ")
