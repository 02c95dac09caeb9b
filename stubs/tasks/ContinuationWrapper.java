package tasks;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */
public class ContinuationWrapper implements OnSuccessListener, OnFailureListener, CancelListener {
    public Continuation continuation;
    public TaskImpl resultTask;

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
