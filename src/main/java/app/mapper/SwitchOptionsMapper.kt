/*
 * Maps the registration number, month, year and VIN switch fields into view data, each one through
 * SectionViewMapper.
 */
package app.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.SwitchOptions
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsViewData
import minolio.mapper.SectionViewMapper

class SwitchOptionsMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper2<SwitchOptionsViewData, SwitchOptions> {

    override fun executeMapping(type: SwitchOptions?): SwitchOptionsViewData? =
        type?.run {
            // Fields are read through the parameter type, which is the same object as the run
            // receiver. Named arguments keep each field in its own slot.
            SwitchOptionsViewData(
                registrationNumber = sectionMapper.executeMapping(type.registrationNumber),
                regMonth = sectionMapper.executeMapping(type.regMonth),
                regYear = sectionMapper.executeMapping(type.regYear),
                vin = sectionMapper.executeMapping(type.vin)
            )
        }
}
