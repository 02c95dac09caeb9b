package facebook;

import android.content.Context;

import h5.a_2;

/** Stand-in: the Facebook Android SDK's InternalAppEventsLogger (not served here), named in app/tasks/DeferredTask; declarations only. */
public class InternalAppEventsLogger {
    public static a_2 b;
    public AppEventsLoggerImpl a;

    public InternalAppEventsLogger(Context context) {
    }
}
