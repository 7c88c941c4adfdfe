package app.keyvalue.mapping

import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.keyvalue.KeyValuePairStringVD

class KeyValuePairStringMapper : Mapper2<KeyValuePairStringVD, KeyValuePairString> {
    /**
     * Maps object from B to A of different  instances.
     * @param [type] The input object of type B to be mapped.
     * @return object of type A after mapping has been performed.
     */
    override fun executeMapping(type: KeyValuePairString?): KeyValuePairStringVD? {
        // A null pair maps to null. All five fields, including iconUrl, tooltip and label, are
        // copied unchanged into the view data.
        type?: return null

        return KeyValuePairStringVD(
            key = type.key,
            value = type.value,
            iconUrl = type.iconUrl,
            tooltip = type.tooltip,
            label = type.label
        )
    }
}
