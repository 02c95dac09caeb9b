package m9;

import tasks.Task;

/** Stand-in: an obfuscated Google Play services internal that first-commit code names; declarations only. */
public class i_2 {
    public Source b;

    /** The app set ID source. */
    public static class Source {
        public Task a() {
            return null;
        }
    }
}
