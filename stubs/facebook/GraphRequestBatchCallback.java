package facebook;

/** Stand-in: the Facebook Android SDK's GraphRequestBatch.Callback (not served here), named in app/tasks/DeferredTask; declarations only. */
public interface GraphRequestBatchCallback {
}
