/*
 * Holds the view data for a summary: a title, status, subtitles, description, a built-from title
 * and value pair, images, an icon URL, an action and nested sections.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A plain class rather than a data class, so it gets no generated equals, hashCode, toString, copy
 * or componentN from these properties. All display fields are mutable and nullable.
 */
@Instrumented
class TentacleSummaryComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    var action: SelraNo? = null,
    var title: String? = null,
    var status: String? = null,
    var subtitles: List<String>? = null,
    var description: String? = null,
    var builtFromTitle: String? = null,
    var builtFromValue: String? = null,
    var imageList: List<TentacleSummaryImageComponentVD>? = null,
    var iconUrl: String? = null,
    var items: List<SectionViewData>? = null,
) : ComposeComponentVD()
