/*
 * Maps one SettingsItemData to a SettingsItemViewData, and returns null for null input.
 */
package config2

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.SettingsItemData
import au.com.sollatra.retailbasemodule.common.viewdata.config.SettingsItemViewData

class SettingsItemViewDataMapper : Mapper2<SettingsItemViewData, SettingsItemData> {
    override fun executeMapping(type: SettingsItemData?): SettingsItemViewData? {
        // Value is passed before key, to match the constructor's parameter order.
        return type?.let { SettingsItemViewData(it.value, it.key) }
    }
}
