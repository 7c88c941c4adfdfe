/*
 * Assembles a dialog's view data from its title and text plus its confirm and cancel actions, each
 * converted by its own mapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.DialogViewData
import app.subscription.DialogData

class DialogViewDataMapper(
    private val confirmSelraNoMapper: ConfirmSelraNoMapper,
    private val cancelSelraNoMapper: CancelSelraNoMapper
) : Mapper<DialogViewData, DialogData> {
    /**
     * Confirm and cancel are mapped independently, so either may be null while the dialog itself
     * is not.
     */
    override fun executeMapping(type: DialogData?): DialogViewData? = type?.let { dialogData ->
        DialogViewData(
            title = dialogData.title,
            text = dialogData.text,
            confirm = confirmSelraNoMapper.executeMapping(dialogData.confirm),
            cancel = cancelSelraNoMapper.executeMapping(dialogData.cancel)
        )
    }
}
