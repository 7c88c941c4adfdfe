/*
 * Maps confirm-password popup data into its view object, sending nested text boxes and buttons
 * through their mappers and copying the text fields.
 */
package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.ConfirmPasswordData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordVD

class ConfirmPasswordDataMapper(
        private val editButtonProfileDataMapper: EditButtonProfileDataMapper,
        private val textBoxDataMapper: TextBoxDataMapper,
        private val actionMembershipDataMapper: ActionMembershipDataMapper) : Mapper<ConfirmPasswordVD, ConfirmPasswordData>{

    override fun executeMapping(type: ConfirmPasswordData?): ConfirmPasswordVD? {
        // A null input yields null. Both text boxes share one mapper, and so do the new-password
        // and submit buttons. upgradePromptScreenSettingData passes through unmapped.
        return type?.let { confirmPasswordData ->
            ConfirmPasswordVD(popupTitle = confirmPasswordData.popupTitle,
                    textBox = textBoxDataMapper.executeMapping(confirmPasswordData.textBox),
                    confirmTextBox = textBoxDataMapper.executeMapping(confirmPasswordData.confirmTextBox),
                    newPasswordButton = editButtonProfileDataMapper.executeMapping(confirmPasswordData.newPasswordButton),
                    submitButton = editButtonProfileDataMapper.executeMapping(confirmPasswordData.submitButton),
                    heading = confirmPasswordData.heading,
                    subheading = confirmPasswordData.subheading,
                    upgradePromptScreenSettingData = confirmPasswordData.upgradePromptScreenSettingData)
        }

    }

}
