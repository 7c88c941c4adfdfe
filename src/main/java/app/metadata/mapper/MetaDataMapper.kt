/*
 * Turns a nullable ActionConfig into TQMetaDataViewData, copying most fields straight across and
 * handing tracking, query parameters and global tracking data to the three injected mappers. The
 * value field is split by its JSON shape: a primitive becomes the string value, while an object
 * under the type "GlobalTrackingProviderMetaData" is deserialized with Gson and mapped. The action
 * is rebuilt as a TQSelraNo chosen by actionType. Reload-saved-item becomes a form submit, and a
 * web link needs link action data. Any other type carries the generic action data fields.
 */
package app.metadata.mapper

import com.sollatra.torq_android_shared.api.model.metadata.TQMetaLinkActionData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.google.gson.Gson
import metadata.item.ActionConfig
import metadata.item.GlobalTrackingData
import tracking.mapper2.GlobalTrackingProviderMetaDataMapper
import tracking.mapper2.QueryParamsMapper
import tracking.mapper2.TrackingMapper

class MetaDataMapper(
    private val trackingMapper: TrackingMapper,
    private val queryParamsMapper: QueryParamsMapper,
    private val globalTrackingProviderMetaDataMapper: GlobalTrackingProviderMetaDataMapper,
) {

    fun map(data: ActionConfig?): TQMetaDataViewData? {
        // A null config yields null rather than an empty view data.
        if (data == null) return null
        // key falls back to the action data id when the config has no key. value stays null for
        // JSON objects and arrays, because only primitives are read as strings.
        return TQMetaDataViewData(
            type = data.type,
            key = data.key ?: data.actionData?.id,
            value = data.value?.takeIf { it.isJsonPrimitive }?.asString,
            globalTrackingProviderMetaData = data.value.let {
                // Both the shape and the type must match. An object under any other type, or a
                // primitive under this type, gives null here.
                if (it != null && it.isJsonObject && data.type == "GlobalTrackingProviderMetaData") {
                    val trackingData = Gson().fromJson(data.value, GlobalTrackingData::class.java)
                    globalTrackingProviderMetaDataMapper.map(trackingData)
                } else {
                    null
                }
            },
            tracking = trackingMapper.map(data.tracking),
            groupPostBack = data.groupPostBack,
            postBack = data.postBack,
            errorTitle = data.errorTitle,
            errorMessage = data.errorMessage,
            errorButtonTitle = data.errorButtonTitle,
            canRefresh = data.canRefresh,
            httpStatusCode = data.httpStatusCode,
            queryParams = queryParamsMapper.map(data.queryParams),
            pageLevelTarget = data.pageLevelTarget,
            actionType = data.actionType,
            selraNo = data.actionType.let { actionType ->
                // Reloading a saved item is sent as a form submit
                if (data.actionType == KeyActionType.RELOAD_SAVE_ITEM.id) {
                    // dataSourceId joins itemId and postBackUrl with no separator, so "42" and
                    // "/save" give "42/save". The string template writes a null part as the text
                    // "null".
                    TQSelraNo(
                        type = KeyActionType.FORM_SUBMIT.id,
                        data = TQDataSelraNo(
                            id = KeyActionType.RELOAD_SAVE_ITEM.id,
                            dataSourceId = "${data.actionData?.itemId}${data.actionData?.postBackUrl}"
                        )
                    )
                } else {
                    if (data.actionType == KeyActionType.WEB_LINK.id) {
                        // If the action data is not link data, the whole selraNo is null rather
                        // than a web link without a URL.
                        val dataActionType = data.actionData as? TQMetaLinkActionData
                        dataActionType?.let {
                            TQSelraNo(
                                type = KeyActionType.WEB_LINK.id,
                                key = KeyActionType.WEB_LINK.id,
                                data = TQDataSelraNo(
                                    url = dataActionType.url,
                                    openInExternalBrowser = dataActionType.openInExternalBrowser,
                                    shouldAuthenticate = dataActionType.shouldAuthenticate,
                                )
                            )
                        }
                    } else TQSelraNo(
                        type = actionType,
                        data = data.actionData?.let {
                            // targetUrl is copied into both targetUrl and url. When there is no
                            // action data at all, the TQSelraNo still carries the type but has
                            // null data.
                            TQDataSelraNo(
                                id = it.id,
                                targetUrl = it.targetUrl,
                                url = it.targetUrl,
                                presentation = it.presentationType.let { presentation ->
                                    if (!presentation.isNullOrEmpty()) {
                                        // A presentation is built only for a non-empty
                                        // presentationType. dismissCurrentView feeds both its
                                        // own dismissCurrentView and the outer one.
                                        TQPresentationViewData(
                                            type = presentation,
                                            dismissCurrentView = it.dismissCurrentView
                                        )
                                    } else null
                                },
                                method = it.method,
                                partialsKey = it.partialsKey,
                                postBackUrl = it.postBackUrl,
                                itemId = it.itemId,
                                dismissCurrentView = it.dismissCurrentView,
                                screenId = it.screenId,
                                dismissCurrentModal = it.dismissCurrentModal,
                            )
                        }
                    )
                }
            },
            category = data.category,
            label = data.label,
        )
    }
}
