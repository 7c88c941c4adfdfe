/*
 * Describes metadata as a key/value pair, tracking and postback details, query parameters,
 * page-level targets, error-widget text and global tracking fields. Every property is optional and
 * defaults to null, so callers set only what they need. The type argument is also passed to
 * TQMetaDataBaseViewData, whose copy is private, so this class exposes its own.
 */
package com.sollatra.torq_android_shared.domain.mapper.metada

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQGlobalTrackingProviderMetaDataVD
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.listing.TQQueryParamsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * Since type, scope and globalTrackingProviderMetaData are vars, changing them alters equals and
 * hashCode, and reassigning type leaves the base class copy unchanged.
 */
@Instrumented
data class TQMetaDataViewData(
       var type: String? = null,
       val key: String? = null,
       val value: String? = null,
       val tracking: TQTrackingViewData? = null,
       val groupPostBack: String? = null,
       val postBack: String? = null,
       val queryParams: TQQueryParamsViewData? = null,
       val pageLevelTarget: HashMap<String, String>? = null,
       val selraNo: TQSelraNo? = null,
       //error widget meta data
       val errorTitle: String? = null,
       val errorMessage: String? = null,
       val errorButtonTitle: String? = null,
       val canRefresh: Boolean? = null,
       val httpStatusCode: String? = null,
       val actionType: String? = null,
       val expiry: String? = null,
       // Global Tracking data
       var scope: String? = null,
       var globalTrackingProviderMetaData: TQGlobalTrackingProviderMetaDataVD? = null,
       val category: String? = null,
       val label: String? = null
): TQMetaDataBaseViewData(type = type)
