package m4;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class o_2 extends RuntimeException {
    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
