/*
 * Looks up the registered AddCarButtonVisibility through ServiceLocator and uses the
 * MutableLiveData it returns to post and observe the add-car button's visibility; one must be
 * registered before either call, or the !! throws.
 */
package visibility.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import router.ServiceLocator

interface AddCarButtonVisibility {
    fun showAddCarButton(isVisible: Boolean = false): MutableLiveData<Boolean>

    companion object AddCarButtonController {
        private fun getAddCarButtonVisibility(): AddCarButtonVisibility =
            ServiceLocator.getService(AddCarButtonVisibility::class.java)!!

        fun setVisible(isVisible: Boolean) {
            // postValue can be called from any thread and delivers the value on the main thread.
            getAddCarButtonVisibility().showAddCarButton().postValue(isVisible)
        }

        fun observeVisible(viewLifeCycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
            getAddCarButtonVisibility().showAddCarButton()
                .observe(viewLifeCycleOwner) { isVisible ->
                    callback(isVisible)
                }
        }
    }


}
