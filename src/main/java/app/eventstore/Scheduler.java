/*
 * Declares access to the platform JobScheduler and a call that schedules work for a transport
 * context.
 */
package app.eventstore;

import transport.TransportContext;
import android.app.job.JobScheduler;

public interface Scheduler {

    JobScheduler getScheduler();

    void schedule(long delta, TransportContext transportContext, String finalEventAvoidedCount);

}
