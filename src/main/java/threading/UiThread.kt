package threading

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Observes results on the Android main thread.
 */
class UiThread : SchedulerProvider2 {

    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
