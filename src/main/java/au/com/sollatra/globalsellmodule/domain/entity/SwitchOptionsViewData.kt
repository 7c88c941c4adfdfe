/*
 * Bundles four nullable sections; none has a default, so every constructor call must pass all
 * four.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import java.io.Serializable

class SwitchOptionsViewData(
    val registrationNumber: SectionViewData?,
    val regMonth: SectionViewData?,
    val regYear: SectionViewData?,
    val vin: SectionViewData?
) : Serializable
