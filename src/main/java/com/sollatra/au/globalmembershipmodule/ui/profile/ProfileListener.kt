/*
 * Defines the callbacks that profile items and edit dialogs send to their host. onActionChecked
 * and onEditCancelled have empty defaults, so an implementer can leave them out; every other
 * member must be implemented.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ProfileListener {
    fun onItemClicked(action: SelraNo?, type: String)
    /**
     * Each name edit also carries the other name, taken from the profile data or empty.
     */
    fun onFirstNameEdited(firstName: String, lastName: String)
    fun onLastNameEdited(lastName: String, firstName: String)
    fun onEmailEdited(email: String)
    fun onPhoneEdited(phoneNumber: String, fieldType: String?)
    /**
     * When a confirm dialog restores the old value, it calls this with isModified set to false.
     */
    fun onFieldEdited(isModified: Boolean, value: String, key: String)
    fun onSecurityAnswerEdited(securityAnswer: String)
    fun onSecurityQuestionEdited(securityQuestion: String)
    fun onEditFinished()
    fun onActionClicked(action: String?, actionType: String?)
    fun onActionChecked(action: SelraNo, checked: Boolean) {}
    fun hasChanges(): Boolean
    fun onEditCancelled() {}
    fun onPostCodeClicked()
    fun onTwoFactorSwitched(action: SelraNo?, isDisable: Boolean)
    /** Whether closing the screen after a save is to finish it. */
    fun shouldFinishOnBack(): Boolean
}
