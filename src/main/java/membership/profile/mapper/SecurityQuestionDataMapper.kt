/*
 * Maps SecurityQuestionData to SecurityQuestionVD, copying placeholder, options, label and value
 * and mapping its action. Null input still returns an object, and the options are passed on as
 * they are, without conversion.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SecurityQuestionVD
import membership.profile.model.SecurityQuestionData

class SecurityQuestionDataMapper(
    private val actionMembershipDataMapper: ActionMembershipDataMapper
) : Mapper2<SecurityQuestionVD?, SecurityQuestionData?> {
    override fun executeMapping(type: SecurityQuestionData?) =
        SecurityQuestionVD(
            placeholder = type?.placeholder,
            options = type?.options,
            action = actionMembershipDataMapper.executeMapping(type?.action),
            label = type?.label,
            value = type?.value
        )
}
