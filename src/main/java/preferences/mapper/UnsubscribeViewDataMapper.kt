/*
 * Maps the unsubscribe section into a PreferenceItem, copying the title and text and converting
 * its button and confirmation dialog through their own mappers.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.PreferenceItem
import app.subscription.UnsubscribeData

class UnsubscribeViewDataMapper(
    private var buttonSelraNoMapper: ButtonSelraNoMapper,
    private var dialogViewDataMapper: DialogViewDataMapper
) : Mapper<PreferenceItem, UnsubscribeData> {
    /**
     * The button comes from buttonUnsubscribe and the dialog from dialogData; either may be null
     * on its own.
     */
    override fun executeMapping(type: UnsubscribeData?): PreferenceItem? = type?.let { unsubscribeData ->
        PreferenceItem(
            title = unsubscribeData.title,
            text = unsubscribeData.text,
            button = buttonSelraNoMapper.executeMapping(unsubscribeData.buttonUnsubscribe),
            dialog = dialogViewDataMapper.executeMapping(unsubscribeData.dialogData)
        )
    }
}
