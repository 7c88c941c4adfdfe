/*
 * Routes one-shot view signals, namely refresh, clear, dismiss and a vehicle id, through LiveData
 * held by the ViewEvents instance that ServiceLocator supplies. Trigger functions post values and
 * observe functions attach lifecycle-bound observers, so senders and receivers never reference
 * each other.
 */
package app.solrotix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.di.ServiceLocator
import app.functional.NullaryFunction
import app.functional.UnaryFunction
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Used for triggering and observing view events.
 */
@Instrumented
interface ViewEvents {

    val refreshEvent: MutableLiveData<Unit>
    val clearEvent: MutableLiveData<Unit>
    val dismissEvent: MutableLiveData<Unit>
    val vehicleIdEvent: MutableLiveData<String>

    companion object {
        // Looked up on every call; triggers reach observers only if the locator returns the same
        // instance each time.
        private fun resolveEvents(): ViewEvents {
            return ServiceLocator.instance.get(ViewEvents::class.java)
        }

        fun triggerRefresh() {
            resolveEvents().refreshEvent.postValue(Unit)
        }

        fun triggerClear() {
            resolveEvents().clearEvent.postValue(Unit)
        }

        fun triggerDismiss() {
            resolveEvents().dismissEvent.postValue(Unit)
        }

        // postValue may be called from any thread, and posts made before the main thread
        // dispatches are merged, so calls with "a" then "b" in quick succession deliver only "b".
        fun triggerVehicleId(vehicleId: String) {
            resolveEvents().vehicleIdEvent.postValue(vehicleId)
        }

        // LiveData keeps the last value, so an observer added after a trigger is called once on
        // becoming active, and it is removed when the owner is destroyed.
        fun observeRefresh(viewLifeCycleOwner: LifecycleOwner, callback: NullaryFunction<Unit>) {
            resolveEvents().refreshEvent.observe(viewLifeCycleOwner, { callback.invoke() })
        }

        fun observeClear(viewLifeCycleOwner: LifecycleOwner, callback: NullaryFunction<Unit>) {
            resolveEvents().clearEvent.observe(viewLifeCycleOwner, { callback.invoke() })
        }

        fun observeDismiss(viewLifeCycleOwner: LifecycleOwner, callback: NullaryFunction<Unit>) {
            resolveEvents().dismissEvent.observe(viewLifeCycleOwner, { callback.invoke() })
        }

        fun observeVehicleId(viewLifeCycleOwner: LifecycleOwner, callback: UnaryFunction<String, Unit>) {
            resolveEvents().vehicleIdEvent.observe(viewLifeCycleOwner, { callback(it) })
        }
    }
}
