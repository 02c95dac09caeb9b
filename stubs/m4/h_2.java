package m4;

import java.util.concurrent.atomic.AtomicBoolean;

import w2.b_2;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class h_2 {
    public static b_2 f;
    public AtomicBoolean d;
    public a_2 c;

    public void a() {
    }

    public void c(a_2 accessToken, boolean save) {
    }
}
