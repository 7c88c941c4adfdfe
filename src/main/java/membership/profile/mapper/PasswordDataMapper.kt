package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PasswordVD
import membership.profile.model.PasswordData

class PasswordDataMapper(private val editButtonProfileDataMapper: EditButtonProfileDataMapper) : Mapper<PasswordVD, PasswordData>{

    /**
     * Never returns null. The label and value go to their own fields.
     */
    override fun executeMapping(type: PasswordData?): PasswordVD {
        return PasswordVD(editButtonProfileDataMapper.executeMapping(type?.editButton), label = type?.label, value = type?.value)
    }

}
