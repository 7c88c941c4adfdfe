package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The UiImgCheckboxSectionViewData class represents a section view data with attributes related to a checkbox image in the UI.
 *
 * @property submitKey Get and Set the submitKey
 * @property value Get and Set the value
 * @property title Get the title of section
 * @property checkboxId Get the checkboxId of section
 * @property display Get the display of section
 * @property dalsaVoTitle Get the dalsaVoTitle of section
 *
 */

@Instrumented
class UiImgCheckboxSectionViewData(override var submitKey: String? = null, override var validators: List<ValidatorItem>? = null, override var value: String? = null, override var errors: List<Any?>? = null, var isSelected: Boolean? = null, val title: String? = null, val checkboxId: String? = null, val display: String? = null, val dalsaVoTitle: SectionViewData? = null) : ComposeFormSectionVD() {

    /**
     * Compare a [UiImgCheckboxSectionViewData] instance *to compare values of the object*.
     *
     * Return true if the objects are equal and false if not.
     *
     * @param other the object being compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiImgCheckboxSectionViewData) return false

        // Every constructor field takes part, so two checkboxes with the same value but different
        // errors or validators are unequal.
        if (submitKey != other.submitKey) return false
        if (validators != other.validators) return false
        if (value != other.value) return false
        // errors holds List<Any?>, so the result depends on each element's own equals, and null
        // elements compare equal to null.
        if (errors != other.errors) return false
        if (isSelected != other.isSelected) return false
        if (title != other.title) return false
        if (checkboxId != other.checkboxId) return false
        if (display != other.display) return false
        if (dalsaVoTitle != other.dalsaVoTitle) return false

        return true
    }

    /**
     * Generate a hash code for an instance of [UiImgCheckboxSectionViewData].
     *
     * Returns the generated hash code.
     */
    override fun hashCode(): Int {
        // Each nullable field goes through Any?.hashCode(), which gives 0 for null, so an instance
        // with every field null hashes to 0. submitKey, validators, value, errors and isSelected
        // are vars, so form edits change the hash.
        var result = submitKey.hashCode()
        result = 31 * result + validators.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + errors.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + checkboxId.hashCode()
        result = 31 * result + display.hashCode()
        // Fields are folded in the same order as in equals, and dalsaVoTitle relies on the
        // hashCode of whichever SectionViewData it holds.
        result = 31 * result + dalsaVoTitle.hashCode()
        return result
    }

    /**
     * Generate a string representation of a [UiImgCheckboxSectionViewData].
     *
     * Returns the generated string.
     */
    public override fun toString(): String {
        return "UiImgCheckboxSectionViewData(submitKey=$submitKey, validators=$validators, value=$value, errors=$errors, isSelected=$isSelected, title=$title, checkboxId=$checkboxId, display=$display, dalsaVoTitle=$dalsaVoTitle)"
    }
}
