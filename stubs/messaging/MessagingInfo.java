package messaging;

/** Stand-in: a Firebase Messaging internal that the code in src/main/java names; declarations only. */
public final class MessagingInfo {
    public static int VERSION;
}
