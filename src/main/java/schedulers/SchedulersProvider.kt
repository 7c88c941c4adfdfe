package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/**
 * Makes RxJava schedulers for the app's executors.
 */
object SchedulersProvider {

    /**
     * A scheduler that runs its work on [executor].
     */
    fun from(executor: Executor): Scheduler = Schedulers.from(executor)
}
