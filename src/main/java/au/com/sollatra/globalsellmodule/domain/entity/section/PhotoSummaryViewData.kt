/*
 * Holds the data for a photo summary hero section: title, subtitles, status, link text, a network
 * id and a list of media items, beside nested section items and a selraNo action.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.MediaItemViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData

import app.extensions.emptyString

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, the
 * private ones included; since every property is var, the hash changes whenever a field is
 * reassigned.
 */
data class PhotoSummaryViewData(
    override var sectionType: String? = null,
    var subtitles: List<String>? = null,
    var linkText: String? = null,
    var networkId: String = String.emptyString(),
    override var isFormSection: Boolean = false,
    var title: String? = null,
    var status: String? = null,
    override var items: List<SectionViewData>? = null,
    override var selraNo: SelraNo? = null,
    private var heading: String? = null,
    private var videoPositionText: String? = null,
    var media: List<MediaItemViewData>? = null,
    private var advertId: String? = null,
    private var videoTitleText: String? = null,
) : HeroSectionViewData()
