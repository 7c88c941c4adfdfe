/*
 * Builds the view data for a dialog's cancel action, copying the title and converting the action
 * with PreferencesSelraNoMapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.CancelActionViewData
import app.subscription.CancelActionData

class CancelSelraNoMapper(
    private var preferencesSelraNoMapper: PreferencesSelraNoMapper
) : Mapper<CancelActionViewData, CancelActionData> {
    /**
     * A null cancel gives null, so the dialog built by DialogViewDataMapper then has no cancel
     * entry.
     */
    override fun executeMapping(type: CancelActionData?): CancelActionViewData? = type?.let { cancelActionData ->
        CancelActionViewData(
            title = cancelActionData.title,
            action = preferencesSelraNoMapper.executeMapping(cancelActionData.action)
        )
    }
}
