/*
 * Exposes a SellerProfileSectionViewData as flat properties read once at construction, using safe
 * calls so a missing link text or rating indicator leaves the dependent properties null.
 */
package seller.profile.viewdata

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import viewmodel.SingleViewTypeGraphQLBaseViewModel

@Instrumented
class SellerProfileSectionVD(sectionData: SellerProfileSectionViewData) : SingleViewTypeGraphQLBaseViewModel(sectionData) {
    /**
     * Kept so hasBadge can inspect the rating indicator after construction.
     */
    private val sectionData = sectionData
    val title = sectionData.title
    val subtitle = sectionData.subtitle
    val description = sectionData.logoUrl
    val linkText = sectionData.linkText?.title
    val location = sectionData.ratingIndicator?.text
    val rating = sectionData.ratingIndicator?.rating
    val reviewCount = sectionData.ratingIndicator?.fullRatingScore
    val iconSection = sectionData.verificationDetails
    val linkAction: SelraNo? = sectionData.linkText?.action
    val buttonAction = sectionData.ratingIndicator?.infoButton?.selraNo

    /**
     * True whenever a rating indicator exists, even if its rating or text fields are null.
     */
    fun hasBadge(): Boolean {
        return this.sectionData.ratingIndicator != null
    }

}
