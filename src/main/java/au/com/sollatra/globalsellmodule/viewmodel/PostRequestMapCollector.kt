/*
 * Turns each raw POST response into the value the view model acts on, then forwards it to the
 * wrapped collector.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import kotlinx.coroutines.flow.FlowCollector
import network.model.SuccessData2 as SuccessData

class PostRequestMapCollector(
    private val collector: FlowCollector<Any?>,
    private val model: GenericRequestViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The model's Gson turns the value into a JSON tree, and asJsonObject throws if that tree
        // is not an object.
        val jsonObj = model.getOrCreateGson().toJsonTree(value).asJsonObject
        val result: Any? = when {
            // If the success field is true, the result is SuccessData(true). Otherwise the
            // response is parsed as TypeData, and the two action types go through their mappers.
            jsonObj.has("success") && jsonObj["success"].asBoolean -> SuccessData(true)
            else ->
                when (val typeData = MinoLioRestAPIGsonManager
                    .create()
                    .create().fromJson(jsonObj, TypeData::class.java)) {
                    is OpenWithPageActionData -> model.openWithPageActionMapper.executeMapping(typeData)
                    is CloseActionData -> model.actionMapper.executeMapping(typeData)
                    else -> typeData
                }
        }

        collector.emit(result)
    }
}
