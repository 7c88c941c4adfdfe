package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.PackageData
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData
import controlmapper.ControlMapper

class PackageMapper(
    private val controlMapper: ControlMapper
) : Mapper2<PackageViewData, PackageData> {

    /**
     * Null input gives null. The button goes through the control mapper; the texts and the
     * display flag are copied unchanged.
     */
    override fun executeMapping(type: PackageData?): PackageViewData? =
        type?.run {
            PackageViewData(
                packageName = packageName,
                price = price,
                priceRange = priceRange,
                button = controlMapper.executeMapping(button),
                displayButton = displayButton
            )
        }
}
