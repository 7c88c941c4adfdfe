/*
 * Holds one Boolean saveCar stream. The companion looks up the implementation through
 * ServiceLocator on every call, then returns that stream or posts a value to it with postValue.
 */
package app.events2

import androidx.lifecycle.MutableLiveData
import app.locator.ServiceLocator

interface SaveCarEvents {
    fun saveCar(): MutableLiveData<Boolean>

    companion object SaveCarEventsAccessor {
        fun getSaveCar(): MutableLiveData<Boolean> =
            ServiceLocator.get(SaveCarEvents::class.java).saveCar()

        fun setSaveCar(saveCar: Boolean) {
            ServiceLocator.get(SaveCarEvents::class.java).saveCar().postValue(saveCar)
        }
    }
}
