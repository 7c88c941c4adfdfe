/*
 * Holds the data for an image carousel section. It combines the section-level styling and tracking
 * fields it overrides from SectionViewData with a title, a subtitle, a list of carousel items and
 * an optional link and button. The nested item class carries each slide's text, image, action,
 * media info, badge and impression trackings. Every constructor parameter has a default of null or
 * false, so either class can be built from named arguments alone.
 */
package au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.BadgeEditorialViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * This is not a data class, so two instances compare equal only when they are the same object,
 * even if every field matches.
 */
@Instrumented
class ImageCarouselSectionVD(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    override var impressionTrackings: List<JaldaDorViewData>? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var imageCarouselItemViewDataList: List<ImageCarouselItemViewData>? = null,
    var linkTextViewData: LinkTextViewData? = null,
    var button: ButtonViewData? = null
) : SectionViewData() {

    /**
     * Only the item class declares Serializable. Java serialization writes its private fields as
     * well, so action, mediaInfoVD, badge and each impression tracking must be serializable at
     * runtime. The private properties cannot be read from outside this class.
     */
    @Instrumented
    class ImageCarouselItemViewData(
        var title: String? = null,
        private var subTitle: String? = null,
        var category: String? = null,
        var categoryColor: String? = null,
        var date: String? = null,
        var imageUrl: String? = null,
        var action: SelraNo? = null,
        var mediaInfoVD: MediaInfoViewData? = null,
        private var displayVideoPlayIcon: Boolean? = false,
        var impressionTrackings: List<JaldaDorViewData>? = null,
        private var brandSponsorName: String? = null,
        private var brandPresentedByLabel: String? = null,
        private var badge: BadgeEditorialViewData? = null
    ) : Serializable
}
