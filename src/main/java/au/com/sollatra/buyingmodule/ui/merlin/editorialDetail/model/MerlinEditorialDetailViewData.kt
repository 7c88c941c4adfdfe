/*
 * Holds what an editorial detail screen shows: the values that TQScreenBaseViewData declares, plus
 * an optional inline gallery. Only data has no default, and each instance gets a random UUID
 * string as its id unless one is passed in.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData

import java.util.HashMap
import java.util.UUID

/**
 * As a data class, equality and copy cover all nine constructor values, including the random id.
 * Two instances built from the same content are not equal unless they share an id, and each one
 * gets its own empty partials map.
 */
data class MerlinEditorialDetailViewData(
    override var id: String = UUID.randomUUID().toString(),
    override val data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = HashMap(),
    val gallery: TQGalleryInlineViewData? = null,
) : TQScreenBaseViewData()
