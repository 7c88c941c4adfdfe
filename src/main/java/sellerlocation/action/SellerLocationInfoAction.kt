/*
 * Models seller-location link actions as a sealed type with one case that wraps nullable seller
 * links; create builds that case and returns its concrete type.
 */
package sellerlocation.action

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD

sealed class SellerLocationInfoAction {

    data class SellerLocationInfoLinkAction(val data: SellerLocationInfoTypeSectionVD.SellerLinksVD?) : SellerLocationInfoAction()

    companion object {

        fun create(data: SellerLocationInfoTypeSectionVD.SellerLinksVD?): SellerLocationInfoLinkAction {
            return SellerLocationInfoLinkAction(data)
        }
    }
}
