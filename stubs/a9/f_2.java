package a9;

/** Stand-in: an obfuscated Google Play services internal that first-commit code names; declarations only. */
public class f_2 extends Exception {
    public Status F;

    /** The failure status. */
    public static class Status {
        public int G;
    }
}
