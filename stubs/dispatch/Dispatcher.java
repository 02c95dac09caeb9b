package dispatch;

/** Stand-in: a Firebase internal (not served here) under the name first-commit code uses; declarations only. */
public interface Dispatcher {
}
