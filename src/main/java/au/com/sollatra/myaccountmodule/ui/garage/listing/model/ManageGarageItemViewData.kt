/*
 * Describes one section of a garage item: an optional list of ValueDalsaVoViewData, an icon URL,
 * styling ids, a section type and text, all defaulting to null.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueDalsaVoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class ManageGarageItemViewData(
    val dalsaVoSectionViewData: List<ValueDalsaVoViewData>? = null,
    val iconUrl: String? = null,
    val iconStylingId: String? = null,
    val sectionType: String? = null,
    val stylingId: String? = null,
    val text: String? = null
) : Serializable
