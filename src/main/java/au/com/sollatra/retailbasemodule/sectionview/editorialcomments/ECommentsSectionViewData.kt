/*
 * Carries an editorial comment's text and link with its tracking data, is Serializable, and
 * compares and hashes by all five properties.
 */
package au.com.sollatra.retailbasemodule.sectionview.editorialcomments

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ECommentsSectionViewData(
  override var sectionType: String? = null,
  override val viewTrackingUrl: String? = null,
  override val trackingViewData: TrackingViewData? = null,
  val text: String? = null,
  private val link: String? = null
) : SectionViewData(), Serializable {

  /**
   * The private link still takes part, so two comments that differ only in link are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ECommentsSectionViewData) return false

    if (sectionType != other.sectionType) return false
    if (viewTrackingUrl != other.viewTrackingUrl) return false
    if (trackingViewData != other.trackingViewData) return false
    if (text != other.text) return false
    if (link != other.link) return false

    return true
  }

  /**
   * Folds each property in order with a multiplier of 31, with null counting as 0; if only text is
   * set and it hashes to 5, the result is 31*5 = 155.
   */
  override fun hashCode(): Int {
    var result = sectionType.hashCode()
    result = 31 * result + viewTrackingUrl.hashCode()
    result = 31 * result + trackingViewData.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + link.hashCode()
    return result
  }

  override fun toString(): String {
    return "ECommentsSectionViewData(sectionType=$sectionType, viewTrackingUrl=$viewTrackingUrl, trackingViewData=$trackingViewData, text=$text, link=$link)"
  }
}
