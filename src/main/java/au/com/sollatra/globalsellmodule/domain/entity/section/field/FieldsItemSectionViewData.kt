/*
 * Holds one form field item as a flat, mutable record in which every property but countSelected is
 * nullable and defaults to null, so each kind of field fills only the properties it uses. Six
 * properties override members of FieldItemBaseViewData, so code working through that base type can
 * read the section type, label, value, submit key, validators and errors. Several properties nest
 * further SectionViewData: the registration group (regMonth, regYear, registrationNumber,
 * isRegistered, vin), along with editPage, quameTor and selectLists.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData
import au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData

/**
 * As a data class, equals, hashCode and copy cover every constructor property. Because all but
 * advertId are var, changing one after the instance is stored in a hash set or used as a map key
 * changes its hash, and copy shares the same lists and nested objects rather than duplicating
 * them. countSelected is the only non-null property and starts at 0.
 */
data class FieldsItemSectionViewData(
    override var sectionType: String? = null,

    var action: MinoLioSelraNo? = null,

    override var label: String? = null,

    override var value: String? = null,

    override var submitKey: String? = null,

    var editPage: SectionViewData? = null,

    var selectedText: String? = null,

    var allValues: String? = null,

    var title: String? = null,

    var styleProp: StylePropViewData? = null,

    var textBox: FormControlTextBoxSectionViewData? = null,

    val advertId: String? = null,

    var suburbs: List<String>? = null,

    var selectId: String? = null,

    var invalidPostCode: String? = null,

    var lookupUrl: String? = null,

    override var validators: List<ValidatorItem>? = null,

    var postcode: String? = null,

    var placeholderText: String? = null,

    override var errors: List<Any>? = null,

    var quameTor: SectionViewData? = null,

    var errorMessages: List<ErrorMessagesItemViewData>? = null,

    var regMonth: SectionViewData? = null,

    var regYear: SectionViewData? = null,

    var registrationNumber: SectionViewData? = null,

    var isRegistered: SectionViewData? = null,

    var vin: SectionViewData? = null,

    var displayValue: String? = null,

    var groupHelpLinkText: String? = null,

    var groupLabel: String? = null,

    var showHelpLink: Boolean? = null,

    var popupActionData: MinoLioSelraNo? = null,

    var isHorizontal: Boolean? = null,

    var selectLists: List<SectionViewData>? = null,

    var nonEditable: Boolean? = null,

    var keyboardType: String? = null,

    var textBoxId: String? = null,

    var unitPosition: String? = null,

    var placeholder: String? = null,

    var helpLinkText: String? = null,

    var switchOptionData: List<SwitchOptionsItemViewData>? = null,

    var id: String? = null,

    var maxLength: Int? = null,

    var infoText: String? = null,

    var selectText: String? = null,

    var options: List<OptionViewData>? = null,

    var isSelected: Boolean? = null,

    var checkboxId: String? = null,

    var countSelected: Int = 0,

) : FieldItemBaseViewData()
