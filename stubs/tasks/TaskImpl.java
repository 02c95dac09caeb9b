package tasks;

import java.util.concurrent.Executor;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */

public class TaskImpl extends Task {
    public boolean cancelled;
    public final Queue queue = new Queue();

    @Override
    public Exception getException() {
        return null;
    }

    @Override
    public Object getResult() {
        // Always null here; a Play services Task throws IllegalStateException before completion.
        return null;
    }

    @Override
    public boolean isSuccessful() {
        return false;
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return this;
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return this;
    }

    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }

    public void setCanceled() {
    }

    public void flush() {
    }

    /** The listeners waiting for the task to finish. */
    public static class Queue {
        public void enqueue(CompletionHolder holder) {
        }
    }
}
