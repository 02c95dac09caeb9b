package app.timer;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/** Stand-in: an obfuscated WorkManager internal that the code in src/main/java names; the served class keeps these members private; declarations only. */
public class s_2 {
    public SettableFuture F;
    public ListenableWorker I;
}
