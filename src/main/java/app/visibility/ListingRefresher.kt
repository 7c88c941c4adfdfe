/*
 * Posts and observes listing visibility through the LiveData from the ServiceLocator's
 * ListingRefresher. Setter and observer only meet if refreshListing() returns the same LiveData on
 * each call.
 */
package app.visibility

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.di.ServiceLocator

interface ListingRefresher {
    fun refreshListing(isVisible: Boolean = false): MutableLiveData<Boolean>

    companion object {
        private fun getListingRefresher(): ListingRefresher {
            return ServiceLocator.get(ListingRefresher::class.java)
        }

        fun setListingVisibility(isVisible: Boolean) {
            // postValue may be called off the main thread, and observers receive the value later
            // on it.
            getListingRefresher().refreshListing().postValue(isVisible)
        }

        fun onListingRefresh(
            viewLifeCycleOwner: LifecycleOwner,
            callback: (shouldRefresh: Boolean) -> Unit
        ) {
            getListingRefresher().refreshListing().observe(viewLifeCycleOwner, {
                callback.invoke(it)
            })
        }
    }
}
