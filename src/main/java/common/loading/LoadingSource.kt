package common.loading

import androidx.lifecycle.MutableLiveData

/**
 * Exposes an [isLoading] flag that represents the loading state.
 */

interface LoadingSource {
    /**
     * Mutable so implementers can post loading changes, and observers watch this same instance.
     */
    val isLoading: MutableLiveData<Boolean>
}
