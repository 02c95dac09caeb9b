package n2;

/** Stand-in: an obfuscated holder shared by several library classes (here ExoPlayer's audio renderer event dispatcher) that the code in src/main/java names; declarations only. */
public class c_2 {
    public Object G;
}
