package stock

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData

/**
 * A stock card of a result list. A card shows its hero section when it has one, else its media
 * gallery when it has both a media section and media view data, else a plain image.
 */
open class StockItemViewData(
    open val text: String? = null,
    open val heroSectionViewData: HeroSectionViewData? = null,
    open val mediaSection: SectionViewData? = null,
    open val mediaViewData: MediaViewData? = null
) : ResultItemViewData()
