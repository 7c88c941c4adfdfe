/*
 * Maps ResendData to ResendButtonVD, copying the label, the text and the countdown length in
 * seconds. Its button goes through the shared edit-button mapper, and null input gives null.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ResendButtonVD
import membership.profile.model.ResendData

class ResendButtonDataMapper(private val editButtonProfileDataMapper: EditButtonProfileDataMapper) :
    Mapper2<ResendButtonVD?, ResendData?> {
    override fun executeMapping(type: ResendData?): ResendButtonVD? {
        return type?.let {
            ResendButtonVD(
                label = it.label,
                text = it.text,
                timerInSeconds = it.timerInSeconds,
                button = editButtonProfileDataMapper.executeMapping(it.button)
            )
        }
    }
}
