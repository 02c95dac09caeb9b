package tasks;

import executors.TaskExecutor;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */

public class CompletionHolder implements OnSuccessListener, OnFailureListener, CancelListener {
    public final Object target = new Object();
    public Object listener;

    public CompletionHolder(TaskExecutor executor, CancelListener listener) {
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception exception) {
    }

    public void setException(Exception exception) {
    }

    public void cancel() {
    }
}
