package n2;

/** Stand-in: an obfuscated R8-merged holder (here ExoPlayer's audio renderer event dispatcher) that first-commit code names; declarations only. */
public class c_2 {
    public Object G;
}
