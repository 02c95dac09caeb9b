package f2;

import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in: an obfuscated WorkManager internal that the code in src/main/java names; the served class keeps these members private; declarations only. */
public class a0_2 {
    public SettableFuture V;
}
