package app.lifecycle

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that only delivers values to observers who have pending notifications.
 *
 * Every observer passed to [observe] or [observeForever] is wrapped in a [PendingObserver]. When a value
 * is posted or set, every wrapper is marked pending, and a wrapper only forwards a change while it is
 * pending, so a new observer does not receive the value that was current before it started observing.
 */
class PendingLiveData<T> : MutableLiveData<T>() {

    /**
     * The base class only ever holds this wrapper, so removal has to look it up by the wrapped
     * observer.
     */
    private class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {

        private var pending = false

        fun markPending() {
            pending = true
        }

        override fun onChanged(value: T) {
            // Cleared before forwarding, so each set or post reaches a wrapper at most once.
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    /**
     * PendingObserver keeps identity equality, so registering the same observer twice adds two
     * wrappers, and each removeObserver call removes one.
     */
    private val pendingObservers = ArraySet<PendingObserver<T>>()

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>,
    ) {
        PendingObserver<T>(observer).also {
            pendingObservers.add(it)
            super.observe(owner, it)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        PendingObserver<T>(observer).also {
            pendingObservers.add(it)
            super.observeForever(it)
        }
    }

    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * ```
     * liveData.postValue("a");
     * liveData.setValue("b");
     * ```
     * The value "b" would be set at first and later the main thread would override
     * it with the value "a".
     *
     * If you called this method multiple times before a main thread executes a posted task, only
     * the last value would be dispatched.
     *
     * @param value The new value
     */
    public override fun postValue(value: T) {
        // Marking happens when the post is made, not when the main thread applies it. An observer
        // added in between stays unmarked and misses that value.
        pendingObservers.forEach {
            it.markPending()
        }

        super.postValue(value)
    }

    override fun setValue(value: T) {
        pendingObservers.forEach {
            it.markPending()
        }

        super.setValue(value)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // An observer that was never registered returns here without touching the base class.
        val wrapped = pendingObservers.firstOrNull {
            it === observer || it.observer == observer
        } ?: return
        pendingObservers.remove(wrapped)
        super.removeObserver(wrapped)
    }
}
