package facebook;

/** Stand-in: the Facebook Android SDK's AppEvent (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class AppEvent {
}
