package app.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single [MutableLiveData] implementation. Only the first observer's owner registers [dispatcher] with the
 * underlying LiveData; every observer passed to [observe] is stored with its [LifecycleOwner] and receives a
 * set value once from [dispatcher], if its owner is at least created.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /** Whether a value has been set or posted and not yet dispatched. */
    private val pending = AtomicBoolean(false)

    /** Set of observers; this class never adds to it. */
    private val observerSet = mutableSetOf<Observer<in T>>()

    /** Stores Pair of LifecycleOwner and Observer that is linked to that LifecycleOwner, keyed by the observer's class name. */
    private val ownerObservers: MutableMap<String, Pair<LifecycleOwner, Observer<in T>>> = HashMap()

    /** The only observer registered with the underlying LiveData. */
    private val dispatcher = Observer<T> { value: T -> dispatchValue(this, value) }

    /**
     * Sets the value to null.
     */
    fun call() = run { setValue(null) }

    /**
     * Stores the observer with its owner in [ownerObservers] and calls
     * super.observe with the dispatcher if there are no previous observers added.
     *
     * @param owner    [LifecycleOwner]
     * @param observer [Observer] to get notified when new data is dispatched.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Keyed by class name, so a later observer of the same class replaces the earlier entry
        // and its owner.
        ownerObservers.put(observer.javaClass.name, Pair(owner, observer))
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && ownerObservers[observer.javaClass.name] == Pair(owner, observer)) {
                ownerObservers.remove(observer.javaClass.name)
            }
        })

        // Only the first owner's lifecycle drives dispatcher; later owners are never registered
        // with the base class.
        if (!hasObservers()) {
            super.observe(owner, dispatcher)
        }
    }

    /**
     * Posts the value and delivers a non-null value on the main thread to the stored observers whose owner is at
     * least created.
     *
     * @param value [T] the data to be posted.
     */
    override fun postValue(value: T) {
        // Pending is set on the calling thread and cleared on the main thread, where delivery
        // happens. A value already delivered by dispatcher is not delivered again here,
        // unless setValue ran in between.
        pending.set(true)
        super.postValue(value)
        Handler(Looper.getMainLooper()).post {
        if (pending.compareAndSet(true, false)) {
            // CREATED, STARTED and RESUMED qualify; INITIALIZED and DESTROYED owners are skipped.
            ownerObservers.values.forEach { pair ->
                if (pair.first.lifecycle.currentState == Lifecycle.State.RESUMED ||
                    pair.first.lifecycle.currentState == Lifecycle.State.STARTED ||
                    pair.first.lifecycle.currentState == Lifecycle.State.CREATED
                ) {
                    // Null is skipped here, so call() reaches observers only through dispatcher.
                    if (value != null) {
                        pair.second.onChanged(value)
                    }
                }
            }
        }
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        ownerObservers.values.firstOrNull { it.second == observer }?.let {
            ownerObservers.values.remove(it)
        }
        // This receives the caller's observer, not dispatcher, so dispatcher stays registered.
        super.removeObserver(observer)
    }

    /**
     * Marks the value as pending, so that [dispatcher] delivers it once.
     *
     * @param value [T] the data to set.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {

        /**
         * The compareAndSet means a value the dispatcher sees again, such as on its owner
         * restarting, is not delivered a second time.
         */
        private fun <T> dispatchValue(liveEvent: SingleLiveEvent<T>, value: T) {
            // Deliver a pending value once to every stored observer whose owner is at least created
            if (liveEvent.pending.compareAndSet(true, false)) {
                liveEvent.ownerObservers.values.forEach { pair ->
                    if (pair.first.lifecycle.currentState == Lifecycle.State.STARTED ||
                        pair.first.lifecycle.currentState == Lifecycle.State.RESUMED ||
                        pair.first.lifecycle.currentState == Lifecycle.State.CREATED
                    ) {
                        pair.second.onChanged(value)
                    }
                }
            }
        }
    }
}
