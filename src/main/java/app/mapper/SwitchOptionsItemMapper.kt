package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.SwitchOptionsItemData
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData

class SwitchOptionsItemMapper : Mapper2<SwitchOptionsItemViewData, SwitchOptionsItemData> {

    /**
     * A field-for-field copy of label, value and isChecked. A null item maps to null.
     */
    override fun executeMapping(type: SwitchOptionsItemData?): SwitchOptionsItemViewData? = type?.run {
        SwitchOptionsItemViewData(
            label,
            value,
            isChecked
        )
    }
}
