/*
 * Data for one screen item: a main TQTypeBase value, optional item and navigation lists, and
 * tracking metadata, itself typed as TQTypeBase.
 */
package au.com.sollatra.myaccountmodule.ui.merlin.barCode.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so two instances built with equal fields are still
 * unequal.
 */
data class TQBarCodeViewData(
    override var id:String= UUID.randomUUID().toString(),
    var data: TQTypeBase?,
    var dataList: List<TQTypeBase>? = null,
    val trackingMetaData: TQMetaDataViewData? = null,
    var nav: List<TQNavigationBarViewData>? = null
) : TQTypeBase()
