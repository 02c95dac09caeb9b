package n;

import java.util.Iterator;

/** Stand-in: an obfuscated androidx.arch.core internal that first-commit code names; declarations only. */
public abstract class e_2 implements Iterator {
}
