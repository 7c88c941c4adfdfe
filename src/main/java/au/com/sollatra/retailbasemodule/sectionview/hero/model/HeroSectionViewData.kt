/*
 * Holds a hero section's data: the shared section fields, media info, child sections, action,
 * buttons, badge and an optional full-screen media ad. It also keeps a few mutable fields in the
 * class body. Every constructor value defaults to null, so callers can supply any subset of them.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class HeroSectionViewData(
  override var sectionType: String? = null,
  override val separatorType: String? = null,
  override val separatorColour: String? = null,
  override val impressionTrackings: List<JaldaDorViewData>? = null,
  open val mediaInfo: MediaInfoViewData? = null,
  open val items: List<SectionViewData>? = null,
  open val selraNo: SelraNo? = null,
  open val buttonListViewData: List<ButtonViewData>? = null,
  open val saleStatusBadge: BadgesVD? = null,
  val fullScreenMediaAd: FullScreenMediaAdViewData? = null,
  val name: String? = null
) : SectionViewData(), Serializable {
  /**
   * These body fields aren't constructor parameters, so each instance starts at these values;
   * currentImageInPager starts at 0.
   */
  var currentImageInPager: Int = 0
  private var countLoadImageInAdapter = 0
  var lastSectionPosition = 0
  var cymeTecGalleryViewData: CymeTecGalleryViewData? = null
  /**
   * Fixed at 2 for every instance, unlike the mutable vars around it.
   */
  val countPreviewImage = 2
  var isPreviewImage = true
}
