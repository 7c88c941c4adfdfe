/*
 * Base view data for a password-confirmation popup: title, text boxes, buttons, headings and
 * upgrade settings, all null by default. Being Serializable, its subclasses inherit that.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import config.data.UpgradePromptScreenSettingData
import java.io.Serializable

/**
 * Open properties let subclasses supply their own values, but the private confirmTextBox is not
 * visible to them.
 */
open class ConfirmPasswordVD(
    open val popupTitle: String? = null,
    open val textBox: TextBoxVD? = null,
    private val confirmTextBox: TextBoxVD? = null,
    open val newPasswordButton: EditButtonVD? = null,
    open val submitButton: EditButtonVD? = null,
    open val heading: String?=null,
    open val subheading: String?=null,
    val upgradePromptScreenSettingData: UpgradePromptScreenSettingData? = null
) : Serializable
