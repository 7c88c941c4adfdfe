/*
 * A MutableLiveData that does not hand its value to an observer at the moment it is added; only
 * later changes reach it. Lifecycle-bound observers get this through reflection after
 * registration, by copying the LiveData version into the observer's registration record. Forever
 * observers are wrapped instead, and the wrapper drops any delivery made from inside
 * LiveData.observeForever. The wrappers live in observerMap, so removeObserver can find the
 * wrapper that was actually registered.
 */
package au.com.sollatra.bellobasemodule.messagebus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BusLiveData<T> : MutableLiveData<T>() {

    /**
     * Maps each caller's observer to its wrapper. Adding the same observer again reuses its
     * wrapper, so LiveData sees one instance.
     */
    private val observerMap = HashMap<Observer<in T>, Observer<in T>>()

    // Aligns the observer wrapper's last version with the LiveData version so the current value is not redelivered
    private fun hook(observer: Observer<in T>) {
        val classLiveData = LiveData::class.java
        val fieldObservers = classLiveData.getDeclaredField("mObservers")
        fieldObservers.isAccessible = true
        // If mObservers is null, nothing is adjusted and the next value is delivered as usual.
        val observers = fieldObservers.get(this) ?: return
        val classObservers = observers.javaClass
        val methodGet = classObservers.getDeclaredMethod("get", Any::class.java)
        methodGet.isAccessible = true
        val objectWrapperEntry = methodGet.invoke(observers, observer)
        // The lookup returns a map entry; its value is the per-observer wrapper that holds
        // mLastVersion.
        val objectWrapper = if (objectWrapperEntry is MutableMap.MutableEntry<*,*>) objectWrapperEntry.value else null
        objectWrapper?.let { wrapper ->
            wrapper.javaClass.superclass!!.let {
                val fieldLastVersion = it.getDeclaredField("mLastVersion")
                fieldLastVersion.isAccessible = true
                val fieldVersion = classLiveData.getDeclaredField("mVersion")
                fieldVersion.isAccessible = true
                val livedataVersion = fieldVersion.get(this)
                fieldLastVersion.set(wrapper, livedataVersion)
            }
        } ?: throw NullPointerException("Wrapper can not be bull!")
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // hook must run after super.observe, because it needs the wrapper to already be in
        // mObservers. Any reflection failure is printed, and the observer stays registered with
        // normal delivery.
        try {
            hook(observer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        if(!observerMap.containsKey(observer)) {
            observerMap.put(observer, ObserverWrapper(observer));
        }
        super.observeForever(observerMap.getValue(observer));
    }

    override fun removeObserver(observer: Observer<in T>) {
        val realObserver: Observer<in T>?
        if(observerMap.containsKey(observer)) {
            realObserver = observerMap.remove(observer);
        } else {
            realObserver = observer;
        }
        super.removeObserver(realObserver as Observer<in T>);
    }

    @Instrumented
    private class ObserverWrapper<T> (val observer: Observer<in T>) : Observer<T> {

        /**
         * Scans the current call stack for a LiveData.observeForever frame. A true result means
         * this call is the dispatch made while the observer is being registered.
         */
        private fun isCallOnObserve()= Thread.currentThread().stackTrace.let {stackTrace->
            if (stackTrace.isNotEmpty()) {
                for (element in stackTrace) {
                    if ("androidx.lifecycle.LiveData" == element.className && "observeForever" == element.methodName) {
                        return@let true
                    }
                }
            }
            return@let false
        }

        override fun onChanged(value: T) {
            // That registration-time dispatch is skipped. Later setValue or postValue deliveries
            // pass through to the wrapped observer.
            if (isCallOnObserve()) {
                return
            }
            observer.onChanged(value)
        }

    }

}
