package event;

/** Stand-in: a Firebase internal (not served here) under the name the code in src/main/java uses; declarations only. */
public class Event {
}
