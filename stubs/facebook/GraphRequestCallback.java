package facebook;

/** Stand-in: the Facebook Android SDK's GraphRequest.Callback (not served here), named in app/tasks/DeferredTask; declarations only. */
public interface GraphRequestCallback {
    void a(GraphResponse response);
}
