package addcarflow

import androidx.lifecycle.MutableLiveData
import app.locator.ServiceLocator

/**
 * The app-wide channel that asks for the add-car flow to open. Whoever hosts the flow observes
 * [openAddCarEvent]; posting reaches it from any screen or thread.
 */
interface AddCarNavigator {
    fun openAddCarEvent(): MutableLiveData<Boolean>

    companion object AddCarNavigatorAccessor {
        fun openAddCar() {
            ServiceLocator.get(AddCarNavigator::class.java).openAddCarEvent().postValue(true)
        }
    }
}
