/*
 * Extends a base view model so that its success and error states also update the flags in every
 * LoadingFlags set held in a keyed map. Each private setter walks the map and writes one flag to
 * all entries. The two overrides first set the inherited state flags, then call the setters.
 */
package adapters2

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import java.util.HashMap

abstract class LoadingViewModel() :
    BaseViewModel() {

    private val flagsByKey = HashMap<String, LoadingFlags>()
    private fun setThirdFlags(newState: Boolean) {
        flagsByKey.forEach { it.value.thirdFlag.set(newState) }
    }

    private fun setSecondFlags(newState: Boolean) {
        flagsByKey.forEach { it.value.secondFlag.set(newState) }
    }

    private fun setFirstFlags(newState: Boolean) {
        flagsByKey.forEach { it.value.firstFlag.set(newState) }
    }

    private fun setFourthFlags(newState: Boolean) {
        flagsByKey.forEach { it.value.fourthFlag.set(newState) }
    }

    /**
     * Success clears all four reachable flags in every set, along with the inherited loading,
     * refreshing, error and empty flags.
     */
    override fun showSuccessState() {
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(false)
        isEmpty.set(false)
        setFirstFlags(false)
        setFourthFlags(false)
        setSecondFlags(false)
        setThirdFlags(false)
    }

    /**
     * Error raises only the second flag in each set and clears the other three; the private fifth
     * flag is never written.
     */
    override fun showErrorState() {
        isLoading.set(false)
        isRefreshing.set(false)
        isError.set(true)
        isEmpty.set(false)
        setSecondFlags(true)
        setThirdFlags(false)
        setFirstFlags(false)
        setFourthFlags(false)
    }
}
