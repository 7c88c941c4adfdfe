/*
 * Defines a Serializable holder of quote content and tracking fields whose equality and hash cover
 * all four properties.
 */
package au.com.sollatra.retailbasemodule.sectionview.editorialquote

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * This data object represents a quote section.
 */
@Instrumented
class EQuoteSectionViewData(
  override var sectionType: String? = null,
  override val viewTrackingUrl: String? = null,
  override val trackingViewData: TrackingViewData? = null,
  val content: String? = null
) : SectionViewData(), Serializable {

  /**
   * Equal only to another EQuoteSectionViewData whose section type, tracking URL, tracking data
   * and content all match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EQuoteSectionViewData) return false

    if (sectionType != other.sectionType) return false
    if (viewTrackingUrl != other.viewTrackingUrl) return false
    if (trackingViewData != other.trackingViewData) return false
    if (content != other.content) return false

    return true
  }

  /**
   * Combines the four hashes left to right with multiplier 31, with null counting as 0; if
   * sectionType hashes to 2 and the rest are null, the result is 2*31*31*31 = 59582.
   */
  override fun hashCode(): Int {
    var result = sectionType.hashCode()
    result = 31 * result + viewTrackingUrl.hashCode()
    result = 31 * result + trackingViewData.hashCode()
    result = 31 * result + content.hashCode()
    return result
  }

  override fun toString(): String {
    return "EQuoteSectionViewData(sectionType=$sectionType, viewTrackingUrl=$viewTrackingUrl, trackingViewData=$trackingViewData, content=$content)"
  }
}
