package app.eventstore;

import jobs.JobCallbacks;
import jobs.JobScheduler;

/**
 * Job scheduling abstraction; exposes the underlying JobScheduler alongside a schedule call.
 */
public interface Scheduler {

    JobScheduler getScheduler();

    void schedule(long delta, JobCallbacks.Callback transportContext, String finalEventAvoidedCount);

}
