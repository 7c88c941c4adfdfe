/*
 * Describes one row of a profile screen as a single flat data class whose properties all default
 * to null, so a row can set any subset of fields and leave the rest null. Most properties are var,
 * but verifyButton, options, validations and thirdPartyDataSharing are val and fixed at
 * construction. The nested TypeItem enum tags the kind of row through typeItem, alongside the
 * free-form type string.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import membership.profile.model.SecurityAnswerData
import java.io.Serializable

@Instrumented
data class ProfileItemViewDataRefactor(
    var type: String? = null,
    var verified: Boolean? = null,
    var text: String? = null,
    var imageUrl: String? = null,
    var icon: String? = null,
    var action: ActionMembershipVD? = null,
    var header: String?= null,
    var firstName: ProfileNameVD?= null,
    var lastName: ProfileNameVD?= null,
    var location: ButtonProfileVD?= null,
    var emailAddress: ButtonProfileVD?= null,
    var phone: PhoneViewData?= null,
    var editButton: EditButtonVD?= null,
    var label: String? = null,
    var value: String? = null,
    val verifyButton: EditButtonVD? = null,
    val options: List<String>? = null,
    val validations: List<ValidatorsItemViewData>? = null,
    val thirdPartyDataSharing: ThirdPartyDataSharingVD? = null,
    var heading: String? = null,
    var subheading: String? = null,
    var password: PasswordVD? = null,
    var securityQuestion: SecurityQuestionVD? = null,
    var securityAnswer: SecurityAnswerVD? = null,
    var privacy: SecurityAnswerData? = null,
    var typeItem: TypeItem? = null,
    var switch: SwitchViewData? = null,
    var twoFactorMethodViewData: TwoFactorMethodViewData? = null
) : Serializable {

    /**
     * Each constant's type string is the same text as the constant's own name, so type and name
     * are interchangeable here. No lookup from a string back to a constant is defined in this
     * enum.
     */
    @Instrumented
    enum class TypeItem(val type: String) {
        ITEM_PRIVACY(type = "ITEM_PRIVACY"),
        ITEM_TWO_FACTOR(type = "ITEM_TWO_FACTOR"),
        ITEM_TWO_FACTOR_METHOD(type = "ITEM_TWO_FACTOR_METHOD"),
        ITEM(type = "ITEM"),
        TITLE(type = "TITLE")
    }
}
