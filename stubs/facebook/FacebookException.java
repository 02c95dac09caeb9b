package facebook;

/** Stand-in: the Facebook Android SDK's FacebookException (not served here), named in app/tasks/DeferredTask; declarations only. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}
