package messaging;

/** Stand-in: a Firebase Messaging internal that first-commit code names; declarations only. */
public final class MessagingInfo {
    public static int VERSION;
}
