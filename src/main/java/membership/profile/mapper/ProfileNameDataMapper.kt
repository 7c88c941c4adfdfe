/*
 * Builds ProfileNameVD for a name field, copying label and value, mapping its action and
 * converting each validator. Null input still yields an object with null label, value and
 * validators.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileNameVD
import dordador.mapper.ValidatorsItemMapper
import membership.profile.model.NameFieldData

class ProfileNameDataMapper(
    private val actionMembershipDataMapper: ActionMembershipDataMapper,
    private val validatorDataMapper: ValidatorsItemMapper
) : Mapper2<ProfileNameVD?, NameFieldData?> {
    override fun executeMapping(type: NameFieldData?) =
        ProfileNameVD(
            action = actionMembershipDataMapper.executeMapping(type?.action),
            validators = type?.validators?.map {
                // map keeps one entry per validator, in order, including any the validator mapper
                // maps to null. A null validator list stays null rather than becoming empty.
                validatorDataMapper.executeMapping(it)
            },
            label = type?.label,
            value = type?.value
        )
}
