package n;

import java.util.Iterator;

/** Stand-in: an obfuscated androidx.arch.core internal that the code in src/main/java names; declarations only. */
public abstract class e_2 implements Iterator {
}
