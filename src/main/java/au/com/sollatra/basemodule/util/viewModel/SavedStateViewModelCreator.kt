/*
 * Contract for building a ViewModel from its SavedStateHandle.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface SavedStateViewModelCreator<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}
