/*
 * Builds PhoneViewData from VerificationDialogData. Plain fields such as label, value, headings,
 * verification text and the API URL are copied, and each nested part goes to its own injected
 * mapper. A null input returns null without calling any of them.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import membership.profile.model.VerificationDialogData

class PhoneViewDataMapper(
    private val editButtonProfileDataMapper: EditButtonProfileDataMapper,
    private val textBoxDataMapper: TextBoxDataMapper,
    private val verifiedBadgeDataMapper: VerifiedBadgeDataMapper,
    private val resendButtonDataMapper: ResendButtonDataMapper,
    private val actionMembershipDataMapper: ActionMembershipDataMapper
) : Mapper2<PhoneViewData, VerificationDialogData> {
    /**
     * The edit, submit and close buttons all go through the same EditButtonProfileDataMapper, so a
     * change to that mapper alters all three buttons at once.
     */
    override fun executeMapping(type: VerificationDialogData?): PhoneViewData? {
        return type?.let {
            // Each delegate receives the nested field as it is, possibly null. Whether a missing
            // part becomes null or a filled object depends on that delegate.
            PhoneViewData(
                editButton = editButtonProfileDataMapper.executeMapping(type.editButton),
                verifiedItemViewData = verifiedBadgeDataMapper.executeMapping(type.verifyButton),
                verified = type.verified,
                label = type.label,
                value = type.value,
                popupTitle = type.popupTitle,
                textBox = textBoxDataMapper.executeMapping(type.textBox),
                submitButton = editButtonProfileDataMapper.executeMapping(type.submitButton),
                closeButton = editButtonProfileDataMapper.executeMapping(type.closeButton),
                heading = type.heading,
                subheading = type.subheading,
                resend = resendButtonDataMapper.executeMapping(type.resend),
                skipAction = actionMembershipDataMapper.executeMapping(type.skipAction),
                verificationText = type.verificationText,
                apiUrl = type.apiUrl
            )
        }
    }
}
