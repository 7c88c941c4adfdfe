package threading

import io.reactivex.Scheduler

/**
 * Supplies one RxJava Scheduler, chosen by each implementation.
 */
interface SchedulerProvider2 {

    fun getScheduler(): Scheduler
}
