package q4;

import java.util.Timer;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class j_2 {
    public static String e;
    public Timer c;
    public String d;

    public void b(Object request, String treeHash) {
    }
}
