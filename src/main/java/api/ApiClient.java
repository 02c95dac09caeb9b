package api;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.melvalia.video.tiki.moj.snack.AppData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client: its base URL is AppData.baseurl(), decoded like the endpoint
 * paths that the calls append to it. Replies are handed to the callbacks on the main thread.
 */
public class ApiClient {
    private static ApiClient instance;
    private final ApiRequest service;

    private ApiClient() {
        // Base64 flags 11 are URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1). The callback executor
        // posts to the main looper so callbacks can update views.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new String(Base64.decode(AppData.baseurl(), 11)))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        service = retrofit.create(ApiRequest.class);
    }

    /**
     * Synchronized so two threads cannot each build a client; the first call builds it and later
     * calls reuse it.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiRequest getService() {
        return service;
    }
}
