/*
 * Throttles ad requests. Each removed ad view instance becomes a pending Worker, and at most
 * maxActiveRequests workers run at once. They are picked by priority, skipping any blocked by a
 * running worker. A started worker requests its ad and reports back on load or failure, which
 * frees a slot for more pending workers. Adding an ad view cancels its workers. Every queue change
 * runs as a coroutine under one mutex, so callbacks return before the change happens.
 */
package com.jalsalin.mobile.shared.ui

import app.config7.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.currentThreadName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger

class QueuedAdViewRequestManager(
    private val maxActiveRequests: Int,
    private val blockingConditions: List<BlockingCondition>,
    dispatchers: CoroutineDispatchers
) : AdViewLifecycleListener {

    companion object {
        /**
         * Default rules: instances sharing a correlator id, or two full-screen instances, never
         * run together.
         */
        fun create(maxActiveRequests: Int, dispatchers: CoroutineDispatchers) =
            QueuedAdViewRequestManager(
                maxActiveRequests,
                listOf(
                    SameAdUnitCondition(),
                    FullscreenExclusiveCondition()
                ),
                dispatchers
            )
    }

    /**
     * Wraps one ad view instance as a queue entry. Once started, it observes that instance's state
     * and tells its listener once when loading ends.
     */
    class Worker<V>(
        val adViewInstance: FuseBaseAdViewInstance<V>,
    ) : StateObserver<V>() {

        fun interface WorkerListener {
            fun onWorkerCompleted(worker: Worker<*>)
        }

        /**
         * Recomputed on each read, so a worker's priority can change while it waits in the queue.
         */
        val priority: Int
            get() {
                return priorityOf(adViewInstance)
            }

        private var listener: WorkerListener? = null

        // Ready banners come first, then active instances, then the rest.
        private fun priorityOf(adViewInstance: FuseBaseAdViewInstance<*>): Int {
            return when (adViewInstance) {
                is BannerAdViewInstance -> if (adViewInstance.ready) 2 else if (adViewInstance.isActive) 1 else 0
                else -> if (adViewInstance.isActive) 1 else 0
            }
        }

        // A worker is done once its ad has loaded or failed.
        override fun onStateChanged(state: ViewState<V>) {
            // Loaded and Error may both be reported; only the first one reaches the manager.
            when (state) {
                is ViewState.LoadedState<*>, is ViewState.ErrorState<*> -> {
                    val completedListener = listener
                    // Clearing the field before the call makes the callback one-shot. A cancelled
                    // worker, whose listener was set to null, reports nothing.
                    listener = null
                    completedListener?.onWorkerCompleted(this)
                }
                else -> {}
            }
        }

        fun isForInstance(adViewInstance: FuseBaseAdViewInstance<*>): Boolean {
            return this.adViewInstance.instanceId == adViewInstance.instanceId
        }

        fun setListener(listener: WorkerListener?) {
            this.listener = listener
        }

        fun describe(): String {
            return "<${this.adViewInstance.instanceId}, $priority>"
        }

        fun start() {
            // The observer is registered before requestAd so that a state change triggered by the
            // request is not missed.
            adViewInstance.addListener(this)
            adViewInstance.requestAd()
        }
    }

    class PriorityComparator : Comparator<Worker<*>> {

        override fun compare(o1: Worker<*>, o2: Worker<*>): Int {
            // The operands are swapped to sort in descending order, so priority 2 comes before 1
            // and then 0.
            return o2.priority.compareTo(o1.priority)
        }
    }

    // Equal priorities keep the order in which the workers were queued.
    class PendingOrderComparator(
        private val priorityComparator: Comparator<Worker<*>>,
        private val parent: QueuedAdViewRequestManager
    ) : Comparator<Worker<*>> {

        override fun compare(o1: Worker<*>, o2: Worker<*>): Int {
            var result = priorityComparator.compare(o1, o2)
            if (result != 0) {
                return result
            }

            // Position in pendingWorkers matches enqueue order, since workers are only ever added
            // at the end. Every worker being sorted comes from that deque, so indexOf finds it.
            val o1Index = parent.pendingWorkers.indexOf(o1)
            val o2Index = parent.pendingWorkers.indexOf(o2)

            result = o1Index.compareTo(o2Index)
            return result
        }
    }

    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.io +
                LoggingExceptionHandler(QueuedAdViewRequestManager::class.simpleName)
    )

    /**
     * Both collections are touched only inside synchronizeChanges blocks.
     */
    private val pendingWorkers: ArrayDeque<Worker<*>> = ArrayDeque<Worker<*>>()
    private val activeWorkers: LinkedHashSet<Worker<*>> = LinkedHashSet()

    private val mutex = Mutex()

    /**
     * Runs when a worker's ad loads or fails: it frees the worker's active slot and fills free
     * slots from the queue.
     */
    private val workerListener = Worker.WorkerListener { worker ->
        synchronizeChanges {
            this@QueuedAdViewRequestManager.activeWorkers.remove(worker)
            this@QueuedAdViewRequestManager.startPendingWorkers()
            this@QueuedAdViewRequestManager.logStatus("completed worker ${worker.describe()}")
        }
    }

    init {
        Logger.log("[RequestManager] max active requests = $maxActiveRequests")
    }

    override fun onAdViewAdded(adViewInstance: FuseBaseAdViewInstance<*>) {
        // Drops pending and active workers for this instance. An active one keeps its request in
        // flight, but its completion is ignored.
        synchronizeChanges { cancelWorkersFor(adViewInstance) }
    }

    override fun onAdViewRemoved(adViewInstance: FuseBaseAdViewInstance<*>) {
        // Each call queues a new worker, even if one for this instance is already waiting.
        enqueueWorker(Worker(adViewInstance))
    }

    private fun enqueueWorker(worker: Worker<*>) {
        synchronizeChanges { addWorker(worker) }
    }

    private fun addWorker(worker: Worker<*>) {
        worker.setListener(workerListener)
        pendingWorkers.addLast(worker)
        startPendingWorkers()
        logStatus("added worker ${worker.describe()}")
    }

    private fun cancelWorkersFor(adViewInstance: FuseBaseAdViewInstance<*>) {
        pendingWorkers.removeAll { worker ->
            worker.isForInstance(adViewInstance).also { if (it) worker.setListener(null) }
        }
        activeWorkers.removeAll { worker ->
            worker.isForInstance(adViewInstance).also { if (it) worker.setListener(null) }
        }
        logStatus("cancelled worker for [${adViewInstance.instanceId}]")
    }

    private fun isBlocked(adViewInstance: Worker<*>, blockingInstance: Worker<*>): Boolean {
        // A pair is blocked if any condition matches; with an empty list, nothing blocks.
        return blockingConditions.any {
            it.blocks(
                adViewInstance.adViewInstance,
                blockingInstance.adViewInstance
            )
        }
    }

    // Runs the block on the manager's scope while holding the mutex, so queue changes never interleave.
    private fun synchronizeChanges(block: () -> Unit) {
        // The caller does not wait; the block runs later on the scope's dispatcher.
        scope.launch {
            mutex.withLock {
                block()
            }
        }
    }

    // Starts the highest-priority unblocked pending workers while active slots are free.
    private fun startPendingWorkers() {
        // Each pass starts one worker, then rechecks blocking against the updated active set, so
        // two workers that block each other can't both start in one call. For example, with a
        // maximum of 2, one active worker, and pending A (priority 0) and B (priority 1): B
        // starts, and then the loop ends.
        while (activeWorkers.size < maxActiveRequests) {
            val workersByPriority = pendingWorkers.filter { prospectWorker ->
                activeWorkers.none { activeWorker ->
                    isBlocked(prospectWorker, activeWorker)
                }
            }
                .sortedWith(
                    PendingOrderComparator(
                        PriorityComparator(),
                        this
                    )
                )

            // The loop stops when every pending worker is blocked or none remain, even if slots
            // are free. These workers are retried on the next enqueue or completion.
            if (workersByPriority.isEmpty()) {
                break
            }

            val worker = workersByPriority.first()
            pendingWorkers.remove(worker)
            activeWorkers.add(worker)
            worker.start()
            logStatus("started worker ${worker.describe()}")
        }
    }

    private fun logStatus(action: String) {
        val activeWorkersText = activeWorkers.joinToString(", ") { it.describe() }
        val pendingWorkersText = pendingWorkers.joinToString(", ") { it.describe() }
        val threadName = "[${currentThreadName()}] "
        val activeText = "(active: ${activeWorkers.size} [${activeWorkersText}], "
        val pendingText = "pending: ${pendingWorkers.size} [${pendingWorkersText}])"

        Logger.log("[RequestManager]$threadName$action$activeText$pendingText")
    }
}
