package facebook;

import java.util.List;

/** Stand-in: the Facebook Android SDK's GraphRequestBatch (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class GraphRequestBatch {
    public List callbacks;
}
