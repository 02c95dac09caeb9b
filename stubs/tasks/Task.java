package tasks;

import java.util.concurrent.Executor;

/** Stand-in for the Google Play services Tasks API (not served here), under the names the code in src/main/java uses; declarations only. */

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isSuccessful();

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);
}
