package facebook;

import java.util.Timer;

/** Stand-in: the Facebook Android SDK's ViewIndexer (not served here), named in app/tasks/DeferredTask; declarations only. */
public class ViewIndexer {
    public static String e;
    public Timer c;
    public String d;

    public void b(Object request, String treeHash) {
    }
}
