/*
 * Maps a SuburbSearchDialogData into PostCodeViewData. The popup title, heading and subheading are
 * copied, while the text box, the suburb lookup action and the submit button are handed to their
 * own mappers. A null dialog yields null.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import dordador.mapper.ButtonMapper
import membership.profile.model.SuburbSearchDialogData

class PostCodeViewDataMapper(
    private val textBoxDataMapper: TextBoxDataMapper,
    private val buttonMapper: ButtonMapper,
    private val actionMembershipDataMapper: ActionMembershipDataMapper
) : Mapper2<PostCodeViewData, SuburbSearchDialogData> {
    override fun executeMapping(type: SuburbSearchDialogData?) =
        type?.let {
            // Two fields are renamed here: suburbs feeds getSuburbs, and submitButton feeds
            // submit. The submit button uses the shared ButtonMapper rather than the profile
            // edit-button mapper.
            PostCodeViewData(
                popupTitle = type.popupTitle,
                textBox = textBoxDataMapper.executeMapping(type.textBox),
                getSuburbs = actionMembershipDataMapper.executeMapping(type.suburbs),
                heading = type.heading,
                subheading = type.subheading,
                submit = buttonMapper.executeMapping(type.submitButton)
            )
        }
}
