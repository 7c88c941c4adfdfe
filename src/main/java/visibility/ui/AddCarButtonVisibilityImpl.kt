package visibility.ui

import androidx.lifecycle.MutableLiveData

/**
 * The one add-car button state that the account screens share through the service locator:
 * the garage shows the button, the account page hides it and observes it.
 */
object AddCarButtonVisibilityImpl : AddCarButtonVisibility {
    private val visible = MutableLiveData<Boolean>()

    override fun showAddCarButton(isVisible: Boolean): MutableLiveData<Boolean> = visible
}
