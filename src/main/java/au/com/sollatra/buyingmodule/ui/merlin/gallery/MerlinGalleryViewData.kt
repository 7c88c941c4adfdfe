/*
 * Holds a gallery screen's view data. It combines the shared screen fields inherited from
 * TQScreenBaseViewData with an optional gallery widget of type TQBriviFenViewData.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * id defaults to a fresh random UUID string, so instances built without an id get distinct ids.
 * data has no default and must be passed. partials starts as a new mutable map for each instance,
 * but copy() is shallow, so a copy shares that map. formManagers defaults to an empty list rather
 * than null.
 */
@Instrumented
data class MerlinGalleryViewData(
    override var id: String = UUID.randomUUID().toString(),
    override val data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    val gallery: TQBriviFenViewData? = null,
    override var formManagers: List<TQFormManager> = emptyList()
) : TQScreenBaseViewData()
