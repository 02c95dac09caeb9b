package browser;

/** Stand-in: a Google Mobile Ads internal (not served here) under the name the code in src/main/java uses; declarations only. */
public interface ConfirmAction {
    void confirm();
}
