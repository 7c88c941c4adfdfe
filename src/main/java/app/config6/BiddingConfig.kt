/*
 * Groups the optional Prebid and Amazon bidding settings, each of which stays null when absent
 * from the serialized input.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.BiddingConfig")
@Instrumented
data class BiddingConfig(
    val prebid: PrebidConfig? = null,
    val amazon: AmazonConfig? = null
)
