package facebook;

/** Stand-in: the Facebook Android SDK's GraphRequest (not served here), named in app/tasks/DeferredTask; declarations only. */
public class GraphRequest {
    public Object c;

    public GraphRequest c() {
        return null;
    }
}
