/*
 * Models one labelled row: label and value text, an optional tooltip for the label, nested
 * sections, an action, impression trackings and two kinds of rating data.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import app.mapper.labelvalue.RatingIndicatorViewData2
import com.newrelic.agent.android.instrumentation.Instrumented
import velvotix.TalroVikRatingViewData
import java.io.Serializable

/**
 * Every property defaults to null, so callers set only the parts a row uses, and equality is by
 * identity because this is not a data class.
 */
@Instrumented
class LabelValueItemVD(
        val label: String? = null,
        val value: String? = null,
        val items: List<SectionViewData>? = null,
        val action: SelraNo?= null,
        val labelTooltip: String? = null,
        val impressionTrackings: List<JaldaDorViewData>? = null,
        val ratingIndicator: RatingIndicatorViewData2? = null ,
        val talroVikRatingViewData : TalroVikRatingViewData? = null
) : Serializable
