package facebook;

import java.util.List;

/** Stand-in: the Facebook Android SDK's RemoteServiceWrapper (not served here), named in app/tasks/DeferredTask; declarations only. */
public class RemoteServiceWrapper {
    public static RemoteServiceWrapper F;

    public void f(RemoteServiceEventType type, String applicationId, List events) {
    }
}
