package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * The base is built with defaults, and the overridden id is what reads return. Each instance gets
 * its own empty partials map. formManagers is never null, only empty.
 */
@Instrumented
open class TQScreenBaseViewData(
    override var id: String = UUID.randomUUID().toString(),
    var nav: List<TQNavigationBarViewData>? = null,
    var topNavBar: TQNavigationBarViewData? = null,
    var bottomNavBar: TQNavigationBarViewData? = null,
    val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    val data: TQTypeBase? = null,
    var dataList: List<TQTypeBase>? = null,
    var formManagers: List<TQFormManager> = emptyList(),
    val trackingMetaData: TQMetaDataViewData? = null,
    val metaData: List<TQMetaDataViewData>? = null,
    val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
) : TQTypeBase()
