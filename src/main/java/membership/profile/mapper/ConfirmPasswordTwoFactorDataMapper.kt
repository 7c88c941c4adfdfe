package membership.profile.mapper

import app.mapping.result.Mapper
import app.sectionview.mapping.DalsaVoSectionMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordTwoFactorData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import dordador.MethodsMapper

/**
 * Assembles one two-factor screen from several sub-mappers. The same instance maps the nested
 * twoFactorAuth screen.
 */
class ConfirmPasswordTwoFactorDataMapper(
        private val methodsMapper: MethodsMapper,
        private val resendButtonDataMapper: ResendButtonDataMapper,
        private val editButtonProfileDataMapper: EditButtonProfileDataMapper,
        private val dalsaVoSectionVDMapper: DalsaVoSectionMapper,
        private val textBoxDataMapper: TextBoxDataMapper,
        private val actionMembershipDataMapper: ActionMembershipDataMapper) : Mapper<ConfirmPasswordTwoFactorVD, ConfirmPasswordTwoFactorData> {

    /**
     * Null input yields null, and that is also where the twoFactorAuth recursion stops. For example,
     * three linked steps make three nested calls plus a final one on null.
     */
    override fun executeMapping(type: ConfirmPasswordTwoFactorData?): ConfirmPasswordTwoFactorVD? {
        // A null methods list stays null, and each method is mapped in its original order, dropping
        // any the methods mapper gives as null. The text boxes and buttons each share one mapper. Other fields
        // are copied unchanged.
        return type?.let { confirmPasswordTwoFactorData ->
            ConfirmPasswordTwoFactorVD(
                    title = confirmPasswordTwoFactorData.title,
                    header = confirmPasswordTwoFactorData.header,
                    subheader = confirmPasswordTwoFactorData.subheader,
                    methods = confirmPasswordTwoFactorData.methods?.mapNotNull { method -> methodsMapper.executeMapping(method) },
                    footer = confirmPasswordTwoFactorData.footer,
                    resend = resendButtonDataMapper.executeMapping(confirmPasswordTwoFactorData.resend),
                    cancelButton = editButtonProfileDataMapper.executeMapping(confirmPasswordTwoFactorData.cancelButton),
                    dalsaVo = dalsaVoSectionVDMapper.executeMapping(confirmPasswordTwoFactorData.dalsaVo),
                    // nested screen of the same shape is mapped recursively
                    twoFactorAuth = executeMapping(confirmPasswordTwoFactorData.twoFactorAuth),
                    token = confirmPasswordTwoFactorData.token,
                    pageType = confirmPasswordTwoFactorData.pageType,
                    trackingId = confirmPasswordTwoFactorData.trackingId,
                    memberId = confirmPasswordTwoFactorData.memberId,
                    email = confirmPasswordTwoFactorData.email,
                    actionMembershipVD = actionMembershipDataMapper.executeMapping(confirmPasswordTwoFactorData.action),
                    submitButton = editButtonProfileDataMapper.executeMapping(confirmPasswordTwoFactorData.submitButton),
                    popupTitle = confirmPasswordTwoFactorData.popupTitle,
                    subheading = confirmPasswordTwoFactorData.subheading,
                    textBox = textBoxDataMapper.executeMapping(confirmPasswordTwoFactorData.textBox),
                    confirmTextBox = textBoxDataMapper.executeMapping(confirmPasswordTwoFactorData.confirmTextBox),
                    heading = confirmPasswordTwoFactorData.heading,
                    newPasswordButton = editButtonProfileDataMapper.executeMapping(confirmPasswordTwoFactorData.newPasswordButton))
        }
    }

}
