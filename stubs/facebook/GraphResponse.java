package facebook;

/** Stand-in: the Facebook Android SDK's GraphResponse (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class GraphResponse {
}
