/*
 * Groups gallery sections in a HashMap whose integer keys each map to a mutable list of
 * MediaGallerySectionViewData. The groups sit alongside a title, style type, tab-disable flag,
 * symbol name and two optional action objects. Every field must be passed, and as a data class it
 * compares by value.
 */
package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.selterel.SelteRelSelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MediaGalleryTabSectionViewData(
    override var sectionType: String?,
    val title: String?,
    val mediaGalleryList:  HashMap<Int, MutableList<MediaGallerySectionViewData>>,
    val mediaGalleryStyleType: MediaGalleryStyleType,
    val isDisableTab: Boolean,
    val selraNo: SelraNo?,
    val selteRelSelraNo: SelteRelSelraNo?,
    val symbolName: String?,

): SectionViewData(sectionType)
