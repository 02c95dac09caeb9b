package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public interface y_2 {
    void a(h0_2 response);
}
