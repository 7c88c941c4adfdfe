package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PasswordVD
import membership.profile.model.PasswordData

class PasswordDataMapper(private val editButtonProfileDataMapper: EditButtonProfileDataMapper) : Mapper<PasswordVD, PasswordData>{

    /**
     * Never returns null. Arguments are positional: edit button, then value, then label.
     */
    override fun executeMapping(type: PasswordData?): PasswordVD {
        return PasswordVD(editButtonProfileDataMapper.executeMapping(type?.editButton),type?.value, type?.label )
    }

}
