package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PersonalDetailsVD
import membership.profile.model.PersonalDetailsData

class PersonalDetailsDataMapper(private val buttonProfileDataMapper: ButtonProfileDataMapper,
                                private val profileNameDataMapper: ProfileNameDataMapper,
                                private val phoneDataMapper: PhoneViewDataMapper) : Mapper<PersonalDetailsVD, PersonalDetailsData>{

    override fun executeMapping(type: PersonalDetailsData?): PersonalDetailsVD? {
        // A null input yields null. header becomes the label. Both name fields share
        // ProfileNameDataMapper, location and email share ButtonProfileDataMapper, and each field
        // maps on its own.
        return type?.let { personalDetails ->
            PersonalDetailsVD(personalDetailsLabel = personalDetails.header,
                    firstNameField = profileNameDataMapper.executeMapping(personalDetails.firstName),
                    lastNameField = profileNameDataMapper.executeMapping(personalDetails.lastName),
                    locationField = buttonProfileDataMapper.executeMapping(personalDetails.location),
                    emailField = buttonProfileDataMapper.executeMapping(personalDetails.emailAddress),
                    phoneField = phoneDataMapper.executeMapping(personalDetails.phone))

        }
    }

}
