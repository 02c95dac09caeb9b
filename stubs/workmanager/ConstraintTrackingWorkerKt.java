package workmanager;

/** Stand-in: WorkManager's ConstraintTrackingWorkerKt, whose TAG is private in the served class; declarations only. */
public final class ConstraintTrackingWorkerKt {
    public static String TAG;
}
