/*
 * Turns a toggle action into its view form, renaming path to url and keeping the method; null
 * input gives null.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleSelraNo
import app.subscription.ToggleAction

class ToggleSelraNoMapper : Mapper<ToggleSelraNo, ToggleAction> {
    override fun executeMapping(type: ToggleAction?): ToggleSelraNo? = type?.let { toggleAction ->
        ToggleSelraNo(
            url = toggleAction.path,
            method = toggleAction.method
        )
    }
}
