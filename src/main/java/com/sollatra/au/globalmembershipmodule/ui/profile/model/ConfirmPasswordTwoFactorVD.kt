/*
 * Holds nullable view data for a password-confirmation screen. It extends ConfirmPasswordVD with a
 * list of methods, a token, resend and cancel buttons, member, tracking and email fields, and
 * upgrade prompt settings. The twoFactorAuth field can nest another instance of this same type.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import config.data.UpgradePromptScreenSettingData

/**
 * Only heading and subheading are passed to the parent constructor. The six overridden properties
 * are read through this class's getters, so callers holding a ConfirmPasswordVD see these values.
 * The parent's private confirmTextBox and upgradePromptScreenSettingData stay null.
 * newPasswordButton has no default, so it must be passed.
 */
class ConfirmPasswordTwoFactorVD(
    val title: String? = null,
    val header: String? = null,
    private val subheader: String? = null,
    val methods: List<MethodsViewData>? = null,
    private val footer: String? = null,
    val token: String? = null,
    val pageType: String? = null,
    val resend: ResendButtonVD? = null,
    private val cancelButton: EditButtonVD? = null,
    val dalsaVo: DalsaVoSectionViewData? = null,
    val twoFactorAuth: ConfirmPasswordTwoFactorVD? = null,
    val memberId: String? = null,
    val trackingId: String? = null,
    val email: String? = null,
    val upgradePromptScreenSetting: UpgradePromptScreenSettingData? = null,
    val actionMembershipVD: ActionMembershipVD? = null,
    override val submitButton: EditButtonVD? = null,
    override val heading: String? = null,
    override val popupTitle: String? = null,
    override val textBox: TextBoxVD? = null,
    val confirmTextBox: TextBoxVD? = null,
    override val subheading: String? = null,
    override val newPasswordButton: EditButtonVD?,
) : ConfirmPasswordVD(
    heading = heading, subheading = subheading
)
