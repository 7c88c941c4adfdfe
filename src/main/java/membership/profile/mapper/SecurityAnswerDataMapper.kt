/*
 * Builds SecurityAnswerVD from SecurityAnswerData. Label and value are copied, the action goes to
 * ActionMembershipDataMapper and each validator to ValidatorsItemMapper. Null input still produces
 * an object.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SecurityAnswerVD
import dordador.mapper.ValidatorsItemMapper
import membership.profile.model.SecurityAnswerData

class SecurityAnswerDataMapper(
    private val actionMembershipDataMapper: ActionMembershipDataMapper,
    private val validatorDataMapper: ValidatorsItemMapper
) : Mapper2<SecurityAnswerVD?, SecurityAnswerData?> {
    override fun executeMapping(type: SecurityAnswerData?) =
        SecurityAnswerVD(
            label = type?.label,
            validators = type?.validators?.map {
                // A null validator list stays null. Otherwise the output has one entry per input
                // validator, in the same order.
                validatorDataMapper.executeMapping(it)
            },
            action = actionMembershipDataMapper.executeMapping(type?.action),
            value = type?.value,
        )
}
