package androidx.emoji2.text;

/**
 * Stand-in: an obfuscated Retrofit internal (the runnable that hands a call's result to the
 * callback executor) that the code in src/main/java names, not part of emoji2; declarations only.
 */
public final class n_2 implements Runnable {
    public n_2(Object owner, Object callback, Object result, int kind) {
    }

    @Override
    public void run() {
    }
}
