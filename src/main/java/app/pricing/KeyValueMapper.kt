/*
 * Copies key and value from a KeyValueData response into a KeyValueViewData, and returns null for
 * null input so that list callers can drop that entry with mapNotNull.
 */
package app.pricing

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.KeyValueData
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class KeyValueMapper : Mapper2<KeyValueViewData, KeyValueData> {
    
    override fun executeMapping(type: KeyValueData?): KeyValueViewData? {
        return type?.let {
            KeyValueViewData(
                    key = it.key,
                    value = it.value
            )
        }
    }
}
