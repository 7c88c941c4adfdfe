/*
 * Starts a refresh with loading shown only when none is pending, then marks one as pending so
 * later calls do nothing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel

internal suspend inline fun MerlinHomeFragment.refreshIfPending(model: MerlinHomeViewModel) =
    when (model.isPendingRefresh) {
        false -> {
            model.refresh(activateLoading = true)
            model.isPendingRefresh = true
        }
        else -> {}
    }
