/*
 * Carries one media gallery section's data. Media info, item list and image type default to null,
 * while title has no default and so must always be passed, even as null. The section type is
 * forwarded to SectionViewData.
 */
package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import app.galleryphoto.ItemMedia

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaGallerySectionViewData(
    override var sectionType: String? = null,
    val mediaInfo: MediaInfoViewData? = null,
    val title: String?,
    val itemMediaList: List<ItemMedia>? = null,
    val imageType: ImageGalleyType? = null,
    private val countItemSection: Int = 0,
    private val mediaInfoViewData: MediaInfoViewData? = null
) : SectionViewData(sectionType)
