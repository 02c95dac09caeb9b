package m9;

import tasks.Task;

/** Stand-in: an obfuscated Google Play services internal that the code in src/main/java names; declarations only. */
public class i_2 {
    public Source b;

    /** The app set ID source. */
    public static class Source {
        public Task a() {
            return null;
        }
    }
}
