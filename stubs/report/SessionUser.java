package report;

/** Stand-in: a Firebase Crashlytics internal (not served here) under the name first-commit code uses; declarations only. */
public class SessionUser {
}
