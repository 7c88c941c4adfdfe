/*
 * View data for a whole screen: navigation bars (a list plus separate top and bottom bars), a
 * HashMap of partials keyed by string, one data item or a list of them, form managers, and three
 * kinds of tracking metadata. The id defaults to a random UUID, partials to an empty map and
 * formManagers to an empty list. The bars, dataList and formManagers are var and can be
 * reassigned.
 */
package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
open class TQScreenBaseViewData(
    override var id: String = UUID.randomUUID().toString(),
    open var nav: List<TQNavigationBarViewData>? = null,
    open var topNavBar: TQNavigationBarViewData? = null,
    open var bottomNavBar: TQNavigationBarViewData? = null,
    open val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    open val data: TQTypeBase? = null,
    open var dataList: List<TQTypeBase>? = null,
    open var formManagers: List<TQFormManager> = emptyList(),
    open val trackingMetaData: TQMetaDataViewData? = null,
    open val metaData: List<TQMetaDataViewData>? = null,
    open val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
) : TQTypeBase()
