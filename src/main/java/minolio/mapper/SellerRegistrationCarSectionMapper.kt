package minolio.mapper

import app.mapper.RegisteredSwitchOptionsMapper
import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerRegistrationCarSectionData
import au.com.sollatra.globalsellmodule.domain.entity.RegisteredSwitchOptionsViewData
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData

/**
 * Builds the yes/no "is registered" switch. The true branch shows the registered fields and the
 * false branch shows the not-registered fields.
 */
class SellerRegistrationCarSectionMapper(
    private val sectionMapper: SectionViewMapper,
    private val registeredSwitchOptionsMapper: RegisteredSwitchOptionsMapper,
) : Mapper<UiYesNoSwitchControlSectionViewData?, SellerRegistrationCarSectionData?> {

    /**
     * When the car is not registered, only the VIN field is shown. The entry is null when no
     * options were mapped.
     */
    private fun notRegisteredSections(
        registeredSwitchOptions: RegisteredSwitchOptionsViewData?
    ) = listOf(
        registeredSwitchOptions?.notRegistered?.vin,
    )

    /**
     * This order sets the order of the true content: registration number, month, year, then VIN.
     * Missing fields stay as null entries.
     */
    private fun registeredSections(
        registeredSwitchOptions: RegisteredSwitchOptionsViewData?
    ) = listOf(
        registeredSwitchOptions?.registered?.registrationNumber,
        registeredSwitchOptions?.registered?.regMonth,
        registeredSwitchOptions?.registered?.regYear,
        registeredSwitchOptions?.registered?.vin,
    )

    /**
     * The validators are copied into a new list, but the items are the same objects. Setting
     * minoLio therefore also changes the validators held by the section. Only the switch's own
     * validators are flagged this way.
     */
    private fun createSwitchControl(
        label: String?,
        value: Boolean,
        validators: List<ValidatorItem>?,
        switchOptionData: List<SwitchOptionsItemViewData?>?,
        trueContent: List<SectionViewData?>?,
        falseContent: List<SectionViewData?>?,
        trueContentValidator: List<ValidatorItem>?,
    ) = SwitchControlComponentVD(
        label = label,
        checked = value,
        validators = validators?.toMutableList()?.onEach { it?.isMinoLio = true },
        switchOptionData = switchOptionData?.filterNotNull(),
        trueContent = trueContent?.filterNotNull(),
        falseContent = falseContent?.filterNotNull(),
        trueContentValidators = trueContentValidator,
    )

    override fun executeMapping(
        type: SellerRegistrationCarSectionData?
    ): UiYesNoSwitchControlSectionViewData? {
        // Null input gives null. The result is also null when isRegistered does not map to a
        // yes/no switch, since the empty SectionViewData fallback never passes that cast.
        return type?.let {
            // create the is Registered section based on the primitives
            val isRegistered = valueOrDefault(
                sectionMapper.executeMapping(it.isRegistered),
                SectionViewData(),
            )

            // map the registered switch options
            val registeredSwitchOptionsViewData =
                registeredSwitchOptionsMapper.executeMapping(it.registeredSwitchOptions)
            // create the already registered section based on primitives
            val registered = registeredSections(registeredSwitchOptionsViewData)
            // create the not registered section based on primitives
            val notRegistered = notRegisteredSections(registeredSwitchOptionsViewData)
            // collect the validators of the registered text box and select fields
            val trueContentValidators = registered.mapNotNull {
                (it as? FormControlTextBoxSectionViewData)?.validators
            }.flatten() + registered.mapNotNull {
                (it as? FormControlSelectSectionViewData)?.validators
            }.flatten()
            // attach the switch component only when the section is a yes/no switch
            return ((isRegistered as? UiYesNoSwitchControlSectionViewData)?.apply {
                // The true content validators list the text box validators first and then the
                // select validators from the registered fields. Fields of other types add none.
                composeComponentVD = createSwitchControl(
                    label = label,
                    value = this.value.toBoolean(),
                    validators = validators,
                    switchOptionData = getSwitchOptionData(),
                    trueContent = registered,
                    falseContent = notRegistered,
                    trueContentValidator = trueContentValidators.filterNotNull().toMutableList(),
                )
            })
        }
    }
}
