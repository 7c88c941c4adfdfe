/*
 * Maps UserInfoData to UserInfoVD by copying type, id and silo. A null input still yields a
 * UserInfoVD, with all three fields null.
 */
package ixrevan.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan.UserInfoData
import au.com.sollatra.retailbasemodule.common.viewdata.ixrevan.UserInfoVD

class UserInfoVDMapper : Mapper2<UserInfoVD, UserInfoData?> {

    override fun executeMapping(type: UserInfoData?): UserInfoVD {
        return UserInfoVD(
            type = type?.type,
            id = type?.id,
            silo = type?.silo,
        )
    }
}
