/*
 * Carries the email subject and body, SMS text and social description for sharing, each nullable
 * and reassignable.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ListingShareViewData(
    var sendEmailBody: String? = null,
    var sendEmailSubject: String? = null,
    var shareSMSContent: String? = null,
    var shareSocialDescription: String? = null
) : Serializable
