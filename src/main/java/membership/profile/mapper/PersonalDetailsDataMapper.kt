package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PersonalDetailsVD
import membership.profile.model.PersonalDetailsData

class PersonalDetailsDataMapper(private val buttonProfileDataMapper: ButtonProfileDataMapper,
                                private val profileNameDataMapper: ProfileNameDataMapper,
                                private val phoneDataMapper: PhoneViewDataMapper) : Mapper<PersonalDetailsVD, PersonalDetailsData>{

    override fun executeMapping(type: PersonalDetailsData?): PersonalDetailsVD? {
        // A null input yields null. header is copied as it is. Both name fields share
        // ProfileNameDataMapper, location and email share ButtonProfileDataMapper, and each field
        // maps on its own.
        return type?.let { personalDetails ->
            PersonalDetailsVD(header = personalDetails.header,
                    firstName = profileNameDataMapper.executeMapping(personalDetails.firstName),
                    lastName = profileNameDataMapper.executeMapping(personalDetails.lastName),
                    location = buttonProfileDataMapper.executeMapping(personalDetails.location),
                    emailAddress = buttonProfileDataMapper.executeMapping(personalDetails.emailAddress),
                    phone = phoneDataMapper.executeMapping(personalDetails.phone))

        }
    }

}
