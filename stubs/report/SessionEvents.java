package report;

/** Stand-in: a Firebase Crashlytics internal (not served here) under the name the code in src/main/java uses; declarations only. */
public class SessionEvents {
}
