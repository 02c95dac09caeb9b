package a9;

/** Stand-in: an obfuscated Google Play services internal that the code in src/main/java names; declarations only. */
public class f_2 extends Exception {
    public Status F;

    /** The failure status. */
    public static class Status {
        public int G;
    }
}
