package facebook;

import java.util.List;

/** Stand-in: the Facebook Android SDK's GraphRequestBatch (not served here), named in app/tasks/DeferredTask; declarations only. */
public class GraphRequestBatch {
    public List callbacks;
}
