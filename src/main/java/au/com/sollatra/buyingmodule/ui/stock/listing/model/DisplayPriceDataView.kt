/*
 * Serialisable display price: the price text with optional info before and after it, plus optional
 * awareness and DalsaVo section data attached to the post info.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class DisplayPriceDataView(
        val price: String? = null,
        val preInfo: String? = null,
        val postInfo: String? = null,
        val postInfoAwareness: PostInfoAwarenessViewData? = null,
        val postInfoDalsaVoSection: DalsaVoSectionViewData? = null
) : Serializable
