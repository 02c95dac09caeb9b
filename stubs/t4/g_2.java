package t4;

import java.util.Collection;
import java.util.List;

/** Stand-in: an obfuscated Facebook Android SDK internal named in app/tasks/DeferredTask; declarations only. */
public class g_2 {
    public Collection r;

    public void d(List purchases, Runnable runnable) {
    }
}
