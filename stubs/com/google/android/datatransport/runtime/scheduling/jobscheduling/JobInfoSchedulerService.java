package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/** Stand-in for Google's datatransport runtime (Firebase's transport, not part of this build): declares only what the app calls. */
public abstract class JobInfoSchedulerService extends JobService {
}
