/*
 * Builds the view data for a dialog's confirm action: the title and style type are copied, and the
 * action is converted by PreferencesSelraNoMapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.ConfirmActionViewData
import app.subscription.ConfirmActionData

class ConfirmSelraNoMapper(
    private var preferencesSelraNoMapper: PreferencesSelraNoMapper
) : Mapper<ConfirmActionViewData, ConfirmActionData> {
    /**
     * Null input gives null; styleType passes through unchanged.
     */
    override fun executeMapping(type: ConfirmActionData?): ConfirmActionViewData? = type?.let { confirmActionData ->
        ConfirmActionViewData(
            title = confirmActionData.title,
            styleType = confirmActionData.styleType,
            action = preferencesSelraNoMapper.executeMapping(confirmActionData.action)
        )
    }
}
