/*
 * Packs many unrelated deferred jobs into one Runnable: taskType picks the job in run(), and
 * payload and argument carry its two operands. Their real types depend on the case and are
 * recovered by casts, so a mismatched pair shows up as a ClassCastException only when run()
 * executes. The jobs cover analytics work (conditional user properties, a stored value, session id
 * replies, screen reports, SessionManager setup), delivery of task outcomes to continuations and
 * listeners, a bounded drain loop over a TaskQueue, and failing a Kotlin continuation for any
 * unlisted type. Most cases act once and return; case 21 reassigns argument and may re-dispatch
 * this same object.
 */
package analytics.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.tg1;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import app.listeners.TaggedDelegate;
import bindings.CategoryLayoutBinding;
import common.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import dispatch.Dispatcher;
import dispatch.EventDispatcher;
import event.Event;
import executors.TaskExecutor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import logging.Logger;
import scheduling.TaskQueue;
import startup.Initializer;
import tasks.CancelListener;
import tasks.CompletionHolder;
import tasks.ContinuationWrapper;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutionException;
import tasks.TaskImpl;
import tasks.Tasks;
import ui.LayoutBinder;
import util.Clock;

public final class DispatchRunnable implements Runnable {

    /**
     * Fixed per instance; values 0 through 21 each have their own case in run(), and any other
     * value falls to the default branch.
     */
    public final int taskType;
    public final Object payload;
    /**
     * Not final because case 21 replaces it with each runnable it polls from the queue.
     */
    public Object argument;

    /**
     * The parameter order (argument, payload, taskType) differs from the (taskType, payload,
     * argument) constructor below; both only store the values, so swapped objects compile but fail
     * the casts in run().
     */
    public DispatchRunnable(Object argument, Object payload, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Shortcut for case 6, which appends the runnable to the SessionManager's pending list.
     */
    public DispatchRunnable(SessionManager sessionManager, Runnable runnable) {
        this.taskType = 6;
        this.argument = sessionManager;
        this.payload = runnable;
    }

    public DispatchRunnable(int taskType, Object payload, Object argument) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Reads the failure listener and calls it while holding the lock on the holder's target; a
     * null listener means nothing is delivered. The task's exception goes through
     * Preconditions.checkNotNull first, so this path expects a task that ended with an exception.
     */
    private final void notifyOnFailure() {
        synchronized (((CompletionHolder) this.payload).target) {
            OnFailureListener listener = (OnFailureListener) ((CompletionHolder) this.payload).listener;
            if (listener != null) {
                Exception exception = ((Task) this.argument).getException();
                Preconditions.checkNotNull(exception);
                listener.onFailure(exception);
            }
            return;
        }
    }

    /**
     * Same locking as notifyOnFailure but passes getResult(); the result is not checked, so a null
     * result is delivered as is.
     */
    private final void notifyOnSuccess() {
        synchronized (((CompletionHolder) this.payload).target) {
            OnSuccessListener listener = (OnSuccessListener) ((CompletionHolder) this.payload).listener;
            if (listener != null) {
                listener.onSuccess(((Task) this.argument).getResult());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Looks up the stored AppMetadata for the property's appId and then adds or sets the
            // conditional property; an appId with no metadata makes the whole case a silent no-op.
            case 0: {
                AnalyticsContainer analyticsContainer = (AnalyticsContainer) this.payload;
                analyticsContainer.sessionManager.assertInitialized();
                // A property whose value is null takes the add path; any non-null value takes the
                // set path below.
                if (((ConditionalUserProperty) this.argument).userProperty.getValue() == null) {
                    SessionManager sessionManager = analyticsContainer.sessionManager;
                    ConditionalUserProperty callback = (ConditionalUserProperty) this.argument;
                    // getClass() is called only for its side effect of throwing
                    // NullPointerException when the reference is null.
                    sessionManager.getClass();
                    String appId = callback.appId;
                    Preconditions.checkNotNull(appId);
                    AppMetadata meta = sessionManager.findAppMetadata(appId);
                    if (meta != null) {
                        sessionManager.addConditionalProperty(callback, meta);
                    }
                    return;
                }
                SessionManager sessionManager = analyticsContainer.sessionManager;
                ConditionalUserProperty callback = (ConditionalUserProperty) this.argument;
                sessionManager.getClass();
                String appId = callback.appId;
                Preconditions.checkNotNull(appId);
                AppMetadata meta = sessionManager.findAppMetadata(appId);
                if (meta != null) {
                    sessionManager.setConditionalProperty(callback, meta);
                }
                return;
            }
            // Replaces the stored value and persists storage only when a previous value existed
            // and differs: null to "a" stores without persisting, "a" to "a" stores only, and "a"
            // to "b" or "a" to null also persists.
            case 1: {
                EventController eventController = (EventController) this.argument;
                String value = (String) this.payload;
                SessionStorage sessionStorage = ((AppMeasurement) eventController.appMeasurement).getSessionStorage();
                String previous = sessionStorage.storedValue;
                boolean changed = previous != null && !previous.equals(value);
                sessionStorage.storedValue = value;
                if (changed) {
                    ((AppMeasurement) eventController.appMeasurement).getSessionStorage().persist();
                }
                return;
            }
            // Answers a session id request. An id is sent only when the session id flag is on,
            // analytics storage consent is granted, the stored session has not expired and the
            // stored id is nonzero; every other outcome replies with null.
            case 2: {
                EventController eventController = (EventController) this.payload;
                ProcessContext processContext = ((AppMeasurement) eventController.appMeasurement).processContext;
                AppMeasurement.checkInitialized(processContext);
                ((k8_2) j8_2.G.F.a()).getClass();
                boolean sessionIdEnabled = ((AppMeasurement) processContext.appMeasurement).flags.getBoolean(null, FeatureFlags.SESSION_ID_ENABLED);
                Long sessionId = null;
                if (sessionIdEnabled) {
                    AppMeasurement appMeasurement = (AppMeasurement) processContext.appMeasurement;
                    PreferenceStore store2 = appMeasurement.preferenceStore;
                    AppMeasurement.checkDependency(store2);
                    if (!store2.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        AnalyticsLogger logger = appMeasurement.logger;
                        AppMeasurement.checkLogger(logger);
                        logger.infoLogger.log("Analytics storage consent denied; will not get session id");
                    } else {
                        PreferenceStore preferenceStore = appMeasurement.preferenceStore;
                        AppMeasurement.checkDependency(preferenceStore);
                        appMeasurement.clock.getClass();
                        // Expiry is judged against System.currentTimeMillis(); the clock field is
                        // only null-checked here.
                        if (!preferenceStore.isExpired(System.currentTimeMillis())) {
                            PreferenceStore preferenceStore2 = appMeasurement.preferenceStore;
                            AppMeasurement.checkDependency(preferenceStore2);
                            // A stored value of 0 counts as no id, so sessionId stays null and the
                            // null reply is sent.
                            if (preferenceStore2.sessionId.a_4() != 0) {
                                PreferenceStore preferenceStore3 = appMeasurement.preferenceStore;
                                AppMeasurement.checkDependency(preferenceStore3);
                                sessionId = preferenceStore3.sessionId.a_4();
                            }
                        }
                    }
                } else {
                    AnalyticsLogger logger = ((AppMeasurement) processContext.appMeasurement).logger;
                    AppMeasurement.checkLogger(logger);
                    logger.infoLogger.log("getSessionId has been disabled.");
                }
                if (sessionId != null) {
                    EventBuilder eventBuilder = ((AppMeasurement) eventController.appMeasurement).eventBuilder;
                    AppMeasurement.checkDependency(eventBuilder);
                    eventBuilder.sendSessionId((com.google.android.gms.internal.measurement.k0_2) this.argument, sessionId);
                } else {
                    // The null reply goes straight to the argument; a RemoteException from it is
                    // logged, not thrown, so run() still returns normally.
                    try {
                        ((com.google.android.gms.internal.measurement.k0_2) this.argument).B2(null);
                    } catch (RemoteException e) {
                        AnalyticsLogger logger = ((AppMeasurement) eventController.appMeasurement).logger;
                        AppMeasurement.checkLogger(logger);
                        logger.errorLogger.logWithThrowable("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            case 3:
                ((EventController) this.payload).setEnabled((Boolean) this.argument, true);
                return;
            // Reports the current screen to the bound service and then drains the client's queue.
            // With no service, or on a RemoteException, the case only logs and the queue is not
            // drained.
            case 4: {
                ServiceClient client = (ServiceClient) this.payload;
                IMeasurementService service = client.service;
                Object appMeasurement = client.appMeasurement;
                if (service == null) {
                    AnalyticsLogger logger = ((AppMeasurement) appMeasurement).logger;
                    AppMeasurement.checkLogger(logger);
                    logger.errorLogger.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenRecord current = (ScreenRecord) this.argument;
                        // A null ScreenRecord is sent as timestamp 0 with null name and class,
                        // still tagged with the package name.
                        if (current == null) {
                            String packageName = ((AppMeasurement) appMeasurement).context.getPackageName();
                            service.setCurrentScreen(0L, null, null, packageName);
                        } else {
                            service.setCurrentScreen(current.timestamp, current.name, current.className, ((AppMeasurement) appMeasurement).context.getPackageName());
                        }
                        ((ServiceClient) this.payload).drainQueue();
                    } catch (RemoteException e) {
                        AnalyticsLogger logger = ((AppMeasurement) client.appMeasurement).logger;
                        AppMeasurement.checkLogger(logger);
                        logger.errorLogger.logWithThrowable("Failed to send current screen to the service", e);
                    }
                }
                return;
            }
            case 5:
                ServiceClient.onServiceConnected(((ServiceConnector) this.payload).client, (ComponentName) this.argument);
                return;
            // Must run on the SessionManager's executor. The list is created on first use, and the
            // new runnable is appended before drainPending so that drain includes it.
            case 6: {
                ((SessionManager) this.argument).assertInitialized();
                SessionManager sessionManager = (SessionManager) this.argument;
                Runnable runnable = (Runnable) this.payload;
                sessionManager.getExecutor().assertRunningOnExecutor();
                if (sessionManager.pendingTasks == null) {
                    sessionManager.pendingTasks = new ArrayList<>();
                }
                sessionManager.pendingTasks.add(runnable);
                ((SessionManager) this.argument).drainPending();
                return;
            }
            // Builds the SessionManager's components in a fixed order on its executor: each one is
            // created, initialized where it has an initialize() method, and only then stored on
            // the manager. ConfigHolder receives appInfo, which must be non-null.
            case 7: {
                SessionManager sessionManager = (SessionManager) this.payload;
                sessionManager.getExecutor().assertRunningOnExecutor();
                ErrorHandler errorHandler = new ErrorHandler(sessionManager);
                sessionManager.errorHandler = errorHandler;
                EventHandler handler = new EventHandler(sessionManager);
                handler.initialize();
                sessionManager.eventHandler = handler;
                ConfigHolder configHolder = sessionManager.getConfigHolder();
                AppInfo info = sessionManager.appInfo;
                Preconditions.checkNotNull(info);
                configHolder.appInfo = info;
                ConfigStore store = new ConfigStore(sessionManager);
                store.initialize();
                sessionManager.configStore = store;
                FeatureFlag featureFlag = new FeatureFlag(sessionManager);
                featureFlag.initialize();
                sessionManager.featureFlag = featureFlag;
                PeriodicTask task = new PeriodicTask(sessionManager, 1);
                task.initialize();
                sessionManager.periodicTask = task;
                UploadHandler uploadHandler = new UploadHandler(sessionManager);
                uploadHandler.initialize();
                sessionManager.uploadHandler = uploadHandler;
                ObserverHelper listenerHelper = new ObserverHelper(sessionManager);
                sessionManager.listenerHelper = listenerHelper;
                // This check only logs; setup continues and initialized is set to true either way.
                Integer initializedCount = sessionManager.initializedCount;
                Integer expectedCount = sessionManager.expectedCount;
                if (initializedCount != expectedCount) {
                    AnalyticsLogger logger = sessionManager.getLogger();
                    logger.errorLogger.logWithArgs("Not all upload components initialized", sessionManager.initializedCount, sessionManager.expectedCount);
                }
                // initialized is set before the event handler starts and before maybeUpload runs.
                sessionManager.initialized = true;
                sessionManager.getExecutor().assertRunningOnExecutor();
                EventHandler eventHandler = sessionManager.eventHandler;
                SessionManager.attachHandler(eventHandler);
                eventHandler.start();
                ConfigStore configStore = sessionManager.configStore;
                // When lastUploadTime reads 0, the current time from System.currentTimeMillis() is
                // passed to its c method before maybeUpload runs; a nonzero value is left alone.
                long currTime = configStore.lastUploadTime.a_4();
                if (currTime == 0L) {
                    ConfigStore uploadStore = sessionManager.configStore;
                    tg1 uploadTime = uploadStore.lastUploadTime;
                    Clock clock = (Clock) sessionManager.getClock();
                    clock.getClass();
                    long epochMillis = System.currentTimeMillis();
                    uploadTime.c(epochMillis);
                }
                sessionManager.maybeUpload();
                return;
            }
            // Installs the event interceptor on the EventController after checking the calling
            // thread and that the controller is not yet initialized.
            case 8: {
                AppMeasurement appMeasurement = ((AppMeasurementDynamiteService) this.payload).F;
                EventController eventController = appMeasurement.eventController;
                AppMeasurement.checkInitialized(eventController);
                com.google.android.gms.internal.measurement.m3_2 interceptor = (com.google.android.gms.internal.measurement.m3_2) this.argument;
                eventController.ensureThread();
                eventController.ensureNotInitialized();
                // Only a non-null interceptor that differs from the current one is checked, and it
                // requires that no interceptor is set yet; passing null clears the field, and
                // passing the same instance again skips the check.
                if (interceptor != null && interceptor != eventController.eventInterceptor) {
                    boolean condition = eventController.eventInterceptor == null;
                    Preconditions.checkArgument("EventInterceptor already set.", condition);
                }
                eventController.eventInterceptor = interceptor;
                return;
            }
            // Runs Initializer.initialize and completes the source with a null result. Any
            // Exception becomes the task's failure instead, while an Error propagates out of
            // run().
            case 9: {
                Context context = (Context) this.argument;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                try {
                    Initializer.initialize(context);
                    taskCompletionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            // Continuation step that yields a plain value; a cancelled source task cancels the
            // result task without calling the continuation.
            case 10: {
                if (((TaskImpl) this.argument).cancelled) {
                    ((ContinuationWrapper) this.payload).resultTask.setCanceled();
                    return;
                }
                Object result;
                // A TaskExecutionException is unwrapped, so the result task fails with its cause
                // when that cause is an Exception and otherwise with the wrapper itself. Any other
                // Exception fails the result task directly, and on success the value, even null,
                // becomes the result.
                try {
                    result = ((ContinuationWrapper) this.payload).continuation.then((Task) this.argument);
                } catch (TaskExecutionException executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        ((ContinuationWrapper) this.payload).resultTask.setException((Exception) executionException.getCause());
                        return;
                    } else {
                        ((ContinuationWrapper) this.payload).resultTask.setException(executionException);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationWrapper) this.payload).resultTask.setException(e);
                    return;
                }
                ((ContinuationWrapper) this.payload).resultTask.setResult(result);
                return;
            }
            // Continuation step whose continuation returns another Task; exceptions are unwrapped
            // the same way as in case 10.
            case 11: {
                Task task;
                try {
                    task = (Task) ((ContinuationWrapper) this.payload).continuation.then((Task) this.argument);
                } catch (TaskExecutionException executionException) {
                    if (!(executionException.getCause() instanceof Exception)) {
                        ((ContinuationWrapper) this.payload).resultTask.setException(executionException);
                        return;
                    } else {
                        ((ContinuationWrapper) this.payload).resultTask.setException((Exception) executionException.getCause());
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationWrapper) this.payload).resultTask.setException(e);
                    return;
                }
                // A null Task from the continuation fails the chain through the payload's
                // onFailure with a NullPointerException.
                if (task == null) {
                    ((ContinuationWrapper) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The payload is registered on the returned task as success, failure and cancel
                // listener, all on Tasks.EXECUTOR; the cast means the returned task must be a
                // TaskImpl.
                TaskExecutor executor = Tasks.EXECUTOR;
                task.addOnSuccessListener(executor, (ContinuationWrapper) this.payload);
                task.addOnFailureListener(executor, (ContinuationWrapper) this.payload);
                TaskImpl taskImpl = (TaskImpl) task;
                CompletionHolder cancelHolder = new CompletionHolder(executor, (CancelListener) this.payload);
                taskImpl.queue.enqueue(cancelHolder);
                taskImpl.flush();
                return;
            }
            // Delivers completion to the holder's listener under the lock on its target; a null
            // listener means nothing is called.
            case 12:
                synchronized (((CompletionHolder) this.payload).target) {
                    OnCompleteListener listener = (OnCompleteListener) ((CompletionHolder) this.payload).listener;
                    if (listener != null) {
                        listener.onComplete((Task) this.argument);
                    }
                    return;
                }
            case 13:
                notifyOnFailure();
                return;
            case 14:
                notifyOnSuccess();
                return;
            // Like case 11, but the continuation is the holder's target and receives the source
            // task's result. A CancellationException from it cancels the holder instead of failing
            // it, and a null returned task fails the holder with a NullPointerException.
            case 15: {
                TaskImpl nextTask;
                try {
                    nextTask = ((SuccessContinuation) ((CompletionHolder) this.payload).target).then(((Task) this.argument).getResult());
                } catch (TaskExecutionException executionException) {
                    if (executionException.getCause() instanceof Exception) {
                        ((CompletionHolder) this.payload).setException((Exception) executionException.getCause());
                        return;
                    } else {
                        ((CompletionHolder) this.payload).setException(executionException);
                        return;
                    }
                } catch (CancellationException e) {
                    ((CompletionHolder) this.payload).cancel();
                    return;
                } catch (Exception e) {
                    ((CompletionHolder) this.payload).setException(e);
                    return;
                }
                if (nextTask == null) {
                    ((CompletionHolder) this.payload).setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The holder listens on the next task in the same three roles as in case 11, on
                // Tasks.EXECUTOR.
                TaskExecutor executor = Tasks.EXECUTOR;
                CompletionHolder holder = (CompletionHolder) this.payload;
                nextTask.addOnSuccessListener(executor, holder);
                nextTask.addOnFailureListener(executor, holder);
                CompletionHolder cancelHolder = new CompletionHolder(executor, (CancelListener) holder);
                nextTask.queue.enqueue(cancelHolder);
                nextTask.flush();
                return;
            }
            case 16:
                // Runs the Callable and stores its value in the TaskImpl. An Exception is stored
                // directly, and any other Throwable, such as an Error, is wrapped in a
                // RuntimeException so the task still completes.
                try {
                    ((TaskImpl) this.argument).setResult(((Callable) this.payload).call());
                    return;
                } catch (Exception e) {
                    ((TaskImpl) this.argument).setException(e);
                    return;
                } catch (Throwable e) {
                    ((TaskImpl) this.argument).setException(new RuntimeException(e));
                    return;
                }
            case 17: {
                final LayoutBinder layoutBinder = (LayoutBinder) this.payload;
                final CategoryLayoutBinding binding = (CategoryLayoutBinding) this.argument;

                LayoutBinder.bind(layoutBinder, binding);
                return;
            }
            // Calls the Callable for a Task and listens for its completion on Tasks.MAIN_EXECUTOR
            // through a TaggedDelegate that wraps this runnable. A null Task, a task that is not a
            // TaskImpl, or an Exception from call() all land in the catch and fail the payload's
            // TaskCompletionSource.
            case 18:
                try {
                    Task task = (Task) ((Callable) this.argument).call();
                    TaggedDelegate delegate = new TaggedDelegate(this, 21);
                    TaskImpl taskImpl = (TaskImpl) task;
                    taskImpl.addOnCompleteListener(Tasks.MAIN_EXECUTOR, delegate);
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.payload).setException(e);
                    return;
                }
            case 19:
                ((com.unity3d.scar.adapter.common.g_2) this.payload).c.a((Activity) this.argument);
                return;
            // Hands the event to the dispatcher, which must be an EventDispatcher.
            case 20: {
                final Dispatcher dispatcher = (Dispatcher) this.argument;
                final Event event = (Event) this.payload;

                ((EventDispatcher) dispatcher).dispatch(event);
                return;
            }
            // Runs queued runnables back to back on one thread. A Throwable from any of them is
            // reported to Logger with an empty coroutine context and does not stop the loop, and
            // the loop returns as soon as the queue yields null.
            case 21: {
                int runCount = 0;
                TaskQueue taskQueue;
                // After 16 runs, hand the loop back to the dispatcher when it asks for it.
                do {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable t) {
                        Logger.logError(EmptyCoroutineContext.INSTANCE, t);
                    }
                    taskQueue = (TaskQueue) this.payload;
                    Runnable runnable = taskQueue.poll();
                    if (runnable == null) {
                        return;
                    }
                    // Storing the polled runnable before the loop test means that if this object
                    // is re-dispatched, its next run() starts with that runnable instead of
                    // repeating the one just run.
                    this.argument = runnable;
                } while (++runCount < 16 || !taskQueue.dispatcher.isDispatchNeeded());
                // Re-dispatches this same object on the queue's dispatcher; runCount is a local,
                // so the next run() counts from 0 again.
                taskQueue.dispatcher.dispatch(taskQueue, this);
                return;
            }

            // Handles any taskType without its own case: argument is a Kotlin Continuation and
            // payload an Exception. The continuation is intercepted first, so it resumes through
            // its interceptor with a failed Result holding the exception.
            default: {
                Continuation continuation = (Continuation) this.argument;
                Exception exception = (Exception) this.payload;
                IntrinsicsKt.intercepted(continuation).resumeWith(kotlin.ResultKt.createFailure(exception));
                return;
            }
        }
    }
}
