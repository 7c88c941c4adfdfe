/*
 * Builds ViewModels for a SavedStateRegistryOwner by handing the SavedStateHandle to a
 * SavedStateViewModelCreator.
 */
package au.com.sollatra.basemodule.util.viewModel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class GenericSavedStateViewModelFactory<V : ViewModel>(
    private val viewModelFactory: SavedStateViewModelCreator<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) :
    AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are not consulted: whatever class is requested receives the creator's
     * instance cast to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        viewModelFactory.create(handle) as T
}
