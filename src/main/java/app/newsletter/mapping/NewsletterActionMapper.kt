/*
 * Turns a nullable newsletter subscribe action into its view data. Action type, target, click
 * tracking URLs and URL are copied as they are, and tracking goes through the injected mapper;
 * null input gives null.
 */
package app.newsletter.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.newsletter.NewsletterActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.newsletter.NewsletterSubscribeActionData
import tracking.TrackingViewDataMapper as TrackingViewDataMapper2

/**
 * The constructor takes tracking.TrackingViewDataMapper under the local alias
 * TrackingViewDataMapper2, not the tracking.TrackingViewDataMapper2 type.
 */
class NewsletterActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<NewsletterActionVD?, NewsletterSubscribeActionData?>
{
    override fun executeMapping(type: NewsletterSubscribeActionData?): NewsletterActionVD? {
        return type?.let {
            NewsletterActionVD(
                it.actionType,
                it.target,
                trackingViewDataMapper.executeMapping(it.tracking),
                it.clickTrackingUrls,
                it.url
            )
        }
    }
}
