/*
 * Models a section of editorial items. RallaRelSectionVD overrides the shared SectionViewData
 * fields and adds a title, an optional link text and button, and a list of ItemViewData entries.
 * Each item holds the text, image, author, badge and media details of one entry, along with its
 * own action and impression trackings. Almost every field defaults to null, so a caller can build
 * either type from partial data.
 */
package au.com.sollatra.retailbasemodule.sectionview.rallarel.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Among the overridden properties, only sectionType is a var, so it alone can be reassigned after
 * construction.
 */
@Instrumented
class RallaRelSectionVD(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val title: String? = null,
    val editorialItemViewDataList: List<ItemViewData>? = null,
    val linkText: LinkTextViewData? = null,
    val button: ButtonViewData? = null
) : SectionViewData() {

    /**
     * Serializable, so items can be written with Java serialization. percentageRating is the only
     * non-null Int and defaults to 0. displayVideoPlayIcon is nullable even though it defaults to
     * false.
     */
    @Instrumented
    class ItemViewData(
        val title: String? = null,
        val subTitle: String? = null,
        val category: String? = null,
        val categoryColor: String? = null,
        val date: String? = null,
        val imageUrl: String? = null,
        val action: SelraNo? = null,
        val mediaInfoVD: MediaInfoViewData? = null,
        val displayVideoPlayIcon: Boolean? = false,
        val impressionTrackings: List<JaldaDorViewData>? = null,
        val percentageRating: Int = 0,
        val authorName: String? = null,
        val authorImageUrl: String? = null,
        val defaultAuthorImageUrl: String? = null,
        val badge: BadgeEditorialViewData? = null,
        val brandSponsorName: String? = null
    ) : Serializable

}
