/*
 * Maps a button's data to view data: the title is copied as is and the action is converted by
 * PreferencesSelraNoMapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.ButtonActionViewData
import app.subscription.ButtonData2 as ButtonData

class ButtonSelraNoMapper(
    private var preferencesSelraNoMapper: PreferencesSelraNoMapper
) : Mapper<ButtonActionViewData, ButtonData> {
    /**
     * Null input gives null, and a null action stays null in the result.
     */
    override fun executeMapping(type: ButtonData?): ButtonActionViewData? = type?.let { buttonData ->
        ButtonActionViewData(
            title = buttonData.title,
            action = preferencesSelraNoMapper.executeMapping(buttonData.action)
        )
    }
}
