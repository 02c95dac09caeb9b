package storage;

/** Stand-in: a Firebase Crashlytics internal (not served here) under the name first-commit code uses; declarations only. */
public interface Store {
}
