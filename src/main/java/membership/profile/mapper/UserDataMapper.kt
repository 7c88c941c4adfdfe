/*
 * Copies the API user record into a UserViewData field for field. A null input gives null.
 */
package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.UserViewData

class UserDataMapper : Mapper<UserViewData, UserData>{
    override fun executeMapping(type: UserData?): UserViewData? {
        // The arguments are positional, so their order must match UserViewData's constructor:
        // email, image URL, the two names, phone, city, post code, state, then the three
        // verification flags.
        return type?.let { data ->
            UserViewData(data.email, data.imageUrl, data.firstName, data.lastName, data.phone, data.city, data.postCode, data.state, data.isVerified, data.emailVerified, data.phoneVerified)
        }

    }

}
