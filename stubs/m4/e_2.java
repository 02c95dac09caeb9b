package m4;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class e_2 implements f0_2 {
    public g_2 a;
    public a_2 b;
    public AtomicBoolean c;
    public Set<String> d;
    public Set<String> e;
    public Set<String> f;
    public h_2 g;
}
