/*
 * Immutable Serializable price model: a price string with optional text before and after it, a
 * colour for the leading text, and an optional button group and section for the area after the
 * price, all defaulting to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.displayprice

import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class DisplayPriceViewData(val price: String? = null,
                           val preInfo: String? = null,
                           private val preInfoColour: String? = null,
                           val postInfo: String? = null,
                           val postInfoAwareness: PostInfoAwarenessViewData? = null,
                           val postInfoDalsaVoSection: DalsaVoSectionViewData? = null) : Serializable
