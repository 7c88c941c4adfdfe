/*
 * Builds an IxreVanVD from a possibly null IxreVanData by copying its link and text fields, and
 * hands the nested userInfo to the injected UserInfoVDMapper.
 */
package ixrevan.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ixreVan.IxreVanData
import au.com.sollatra.retailbasemodule.common.viewdata.ixrevan.IxreVanVD

class IxreVanVDMapper(
    private val userInfoVDMapper: UserInfoVDMapper
) : Mapper2<IxreVanVD, IxreVanData> {

    override fun executeMapping(type: IxreVanData?): IxreVanVD {
        // The result is never null: a null input gives a view data whose fields are all null, and
        // the user info mapper still runs with null.
        return IxreVanVD(
            type?.title,
            type?.description,
            type?.webURL,
            type?.thumbnailURL,
            type?.deepLinkURL,
            type?.site,
            type?.slug,
            userInfoVDMapper.executeMapping(type?.userInfo)
        )
    }
}
