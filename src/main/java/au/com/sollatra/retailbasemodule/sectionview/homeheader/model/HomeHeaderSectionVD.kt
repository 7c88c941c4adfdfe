package au.com.sollatra.retailbasemodule.sectionview.homeheader.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData

/**
 * Every property has a default, so an instance can be built from any subset of fields. sectionType
 * and selleVioViewData are var. The data class derives equals and hashCode from them, so
 * reassigning either changes equality and the hash, and an instance already used as a map key or
 * in a set may no longer be found.
 */
data class HomeHeaderSectionVD(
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
    val imageUrl: String? = null,
    val searchTitle: String? = null,
    val searchStyle: StyleViewData? = null,
    val searchAction: SelraNo? = null,
    val tagline: String? = null,
    val sponsoredLinkText: String? = null,
    val sponsoredBeforeLinkTextImageUrl: String? = null,
    val sponsoredAfterLinkTextImageUrl: String? = null,
    val sponsoredLinkAction: SelraNo? = null,
    val sellButton: ButtonViewData? = null,
    val imageOpacity: Float? = null,
    val aspectRatioPortrait: Float? = null,
    val aspectRatioLandscape: Float? = null,

    var selleVioViewData: SelleVioViewData? = null,
    val unmissableAdViewData: SelleVioViewData? = null
) : SectionViewData()
