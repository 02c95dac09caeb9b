package facebook;

import android.os.Bundle;

/** Stand-in: the Facebook Android SDK's AppEventsLoggerImpl (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AppEventsLoggerImpl {
    public void f(String eventName, Bundle parameters) {
    }

    public void d(Bundle parameters, String eventName) {
    }
}
