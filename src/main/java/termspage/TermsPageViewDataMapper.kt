package termspage

import app.mapping.result.Mapper2
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData
import myaccount.banner.MyAccountBannerData
import myaccount.mapping.MyAccountButtonMapper
import tracking.TrackingViewDataMapper

/**
 * Turns the terms and conditions page the API returns into view data: title and text pass
 * through, the dismiss button and the tracking go through their own mappers. A null page
 * yields null.
 */
class TermsPageViewDataMapper(
    private val buttonMapper: MyAccountButtonMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper
) : Mapper2<TermsPageViewData, MyAccountBannerData> {

    override fun executeMapping(type: MyAccountBannerData?): TermsPageViewData? =
        type?.let {
            TermsPageViewData(
                title = it.title,
                text = it.text,
                dismissButton = buttonMapper.executeMapping(it.dismissButton),
                tracking = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
}
