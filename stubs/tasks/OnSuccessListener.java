package tasks;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
