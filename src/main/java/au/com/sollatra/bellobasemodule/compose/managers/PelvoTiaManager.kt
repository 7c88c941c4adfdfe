/*
 * Maps one piece of section view data to the Compose component that renders it by checking its
 * runtime type. It hands that data's composeComponentVD, a test tag and the action callback to the
 * matching helper. For editable inputs (text box, MelreTra, option lists, image selector), the
 * helper's callback writes the entered value and its validity back onto the same data object.
 * Later reads of that object therefore see the user's input. Null data or any unlisted type
 * renders nothing.
 */
package au.com.sollatra.bellobasemodule.compose.managers

import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.breadCrumbs.BreadCrumbsComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.disclosureButton.DisclosureButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.melreTra.MelreTraComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.form.FormSectionComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.grid.FennoRenHelper
import au.com.sollatra.bellobasemodule.compose.components.image.ImageHelper
import au.com.sollatra.bellobasemodule.compose.components.scroll.ScrollComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.sectionContainer.SectionContainerComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.selviRel.SelviRelComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textField.TextFieldComponentHelper
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.bellobasemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.BreadCrumbsVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlButtonSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlMelreTraSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlTextBoxSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.GroupedOptionsSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.ImageSelectorSectionVD
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.OptionsSectionVD
import au.com.sollatra.bellobasemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.bellobasemodule.viewdata.controlForm.FormSectionVD

/**
 * Holds no state of its own; everything is reached through the companion, so callers need no
 * instance.
 */
open class PelvoTiaManager {
    companion object {
        /**
         * Must run inside composition; testTag goes unchanged to every helper except SelviRel, and
         * onAction may be null.
         */
        @Composable
        fun GetComponent(
            testTag: String? = null,
            data: SectionViewData?,
            onAction: ((SelraNo?) -> Unit)?
        ) {
            // Branches are tried top to bottom and the first matching type wins, so a class
            // passing several checks renders through the earliest one; null falls through to the
            // empty else.
            when (data) {
                is GenericButtonSectionViewData, is GenericButtonVD, is FormControlButtonSectionVD, is TextButtonSectionViewData -> {
                    // Four unrelated view data types share one button renderer, so each must
                    // expose a composeComponentVD this helper accepts.
                    ButtonComponentHelper.GetButtonComponent(testTag, data.composeComponentVD, onAction)
                }
                is DisclosureButtonVD -> {
                    DisclosureButtonComponentHelper.GetDisclosureButtonComponent(testTag, data.composeComponentVD, onAction)
                }
                is FormControlMelreTraSectionVD -> {
                    // The callback stores the edited value and validity on data itself, while
                    // onAction is forwarded separately for actions the helper raises.
                    MelreTraComponentHelper.GetMelreTraComponent(
                        testTag, data.composeComponentVD,
                        { value, valid -> data.value = value; data.isValid = valid },
                        onAction = onAction
                    )
                }
                is DalsaVoSectionViewData -> {
                    // This helper takes composeComponentVD before testTag, unlike most others
                    // here.
                    TextComponentHelper.GetTextComponent(data.composeComponentVD, testTag, onAction)
                }
                is FormControlTextBoxSectionVD -> {
                    // No onAction is passed, so typing only updates value and isValid on data and
                    // raises no action.
                    TextFieldComponentHelper.GetTextFieldComponent(
                        testTag,
                        data.composeComponentVD,
                        callback = { value, valid ->
                            data.value = value
                            data.isValid = valid
                        }
                    )
                }
                is SectionContainerViewData -> {
                    SectionContainerComponentHelper.GetSectionContainerComponent(testTag, data.composeComponentVD, onAction)
                }
                is GroupedOptionsSectionVD, is OptionsSectionVD -> {
                    // Narrows data to ComposeFormSectionVD as well; if it is not one, this branch
                    // renders nothing.
                    when (data) {
                        is ComposeFormSectionVD -> {
                            ScrollComponentHelper.GetScrollComponent(
                                testTag,
                                data.composeComponentVD,
                                { value, action ->
                                    data.value = value
                                    // Any selection counts as valid, with no further check.
                                    data.isValid = true
                                    // Forwarded only after value is stored, so a handler reading
                                    // data sees the new selection; a null onAction skips it.
                                    onAction?.invoke(action)
                                }
                            )
                        }
                    }
                }
                is BreadCrumbsVD -> {
                    // Breadcrumbs receive no callback, so they raise no actions from here.
                    BreadCrumbsComponentHelper.GetBreadCrumbsComponent(testTag, data.composeComponentVD)
                }
                is ImageSelectorSectionVD -> {
                    // Same write-back pattern as the option lists: store the value, mark it valid,
                    // then forward the action.
                    ImageHelper.GetImageComponent(
                        testTag,
                        data.composeComponentVD,
                        { value, action ->
                            data.value = value
                            data.isValid = true
                            onAction?.invoke(action)
                        }
                    )
                }
                is FennoRenSectionViewData -> {
                    // Argument order is composeComponentVD, then testTag, then onAction, as with
                    // the text component.
                    FennoRenHelper.GetGridComponent(data.composeComponentVD, testTag, onAction)
                }
                is GenericSingleImageViewData -> {
                    // A null callback makes the single image display-only: nothing is written to
                    // data and no action is raised.
                    ImageHelper.GetImageComponent(testTag, data.composeComponentVD, null)
                }
                is FormSectionVD -> {
                    // Unlike the other branches, the whole FormSectionVD is passed rather than its
                    // composeComponentVD.
                    FormSectionComponentHelper.GetFormSectionComponent(testTag, data, onAction)
                }
                is SelviRelSectionViewData -> {
                    // Called with no arguments, so neither data, testTag nor onAction reach this
                    // component.
                    SelviRelComponentHelper.GetSelviRelComponent()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
