/*
 * Routes a section view data object to the Compose helper that draws it, choosing the helper by
 * the object's runtime type. getComponent is the only entry point and must run inside a
 * composition. Each branch hands its helper the object's composeComponentVD and, for most types,
 * the test tag and the caller's action callback. Input-style sections (text box, MelreTra,
 * options, image selector) get callbacks that write the chosen value and a validity flag back onto
 * the same view data object, so that object carries the user's input once the UI reports it. The
 * private update helpers perform those write-backs.
 */
package app.pelvotia

import androidx.compose.runtime.Composable
import app.compose.badge.BadgeComponentHelper
import app.compose.text.TextComponentHelper
import app.contact.DisclosureButtonComponentHelper
import app.ui.form.FormGroupSectionComponentHelper
import app.ui.form.FormSectionComponentHelper2
import app.ui.selvirel.SelviRelComponentHelper2
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.basemodule.compose.components.scroll.ScrollComponentHelper
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.basemodule.sectionview.genericbutton.model.GenericButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.BreadCrumbsVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlMelreTraSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlTextBoxSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormGroupSectionViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericCellViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GenericListSectionViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.GroupedOptionsSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.ImageSelectorSectionVD
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsSectionVD
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import breadcrumbs.BreadCrumbsComponentHelper
import compose.sectioncontainer.SectionContainerComponentHelper2 as SectionContainerComponentHelper
import compose.textfield.TextFieldComponentHelper2 as TextFieldComponentHelper
import components.image.ImageRenderer
import components.list.GenericListSectionComponentHelper
import melretra.MelreTraComponentHelper
import grid.FennoRenHelper2
import textIcon.TextIconComponentHelper
import ui.genericcell.GenericCellSectionComponentHelper

/**
 * Holds no instance state; all behaviour lives in the companion, so callers use
 * PelvoTiaManager2.getComponent without creating an instance.
 */
open class PelvoTiaManager2 {

    companion object {

        @Composable
        fun getComponent(testTag: String? = null, data: SectionViewData, action: ((SelraNo?) -> Unit)?) {
            // The when has no else branch, so data of any type not listed renders nothing.
            // Branches are checked top to bottom and the first type match wins.
            when {
                data is GenericButtonSectionViewData ||
                        data is GenericButtonVD ||
                        data is FormControlButtonSectionVD ||
                        data is TextButtonSectionViewData -> {
                    // The four button types share one helper. composeComponentVD is forced
                    // non-null here, so a null value throws NullPointerException during
                    // composition; the same holds for every other branch that uses !!.
                    ButtonComponentHelper.getButtonComponent(testTag, data.composeComponentVD!!, action)
                }
                data is DisclosureButtonVD -> {
                    DisclosureButtonComponentHelper.GetDisclosureButtonComponent(testTag, data.composeComponentVD, action)
                }
                data is FormControlMelreTraSectionVD -> {
                    // The value callback writes the entered value and its validity straight onto
                    // data, while onAction forwards to the caller's action only if one was given.
                    MelreTraComponentHelper.GetMelreTraComponent(
                        testTag,
                        data.composeComponentVD!!,
                        onValueChange = { value, isValid ->
                            data.value = value
                            data.isValid = isValid
                        },
                        onAction = { selraNo -> action?.invoke(selraNo) }
                    )
                }
                data is DalsaVoSectionViewData -> {
                    TextComponentHelper.getTextComponent(data.composeComponentVD, testTag, action)
                }
                data is FormControlTextBoxSectionVD -> {
                    // No action callback is passed, so typing only updates data through
                    // updateTextBoxValue and never notifies the caller.
                    TextFieldComponentHelper.getTextFieldComponent(
                        testTag,
                        data.composeComponentVD,
                        onValueChange = { value, isValid ->
                            updateTextBoxValue(data, value, isValid)
                        }
                    )
                }
                data is SectionContainerViewData -> {
                    SectionContainerComponentHelper.getSectionContainerComponent(
                        testTag,
                        data.composeComponentVD,
                        action
                    )
                }
                data is FormGroupSectionViewData -> {
                    FormGroupSectionComponentHelper.GetFormGroupSectionComponent(
                        testTag,
                        data.composeComponentVD!!,
                        action
                    )
                }
                // Both options types reach the scroll helper only when the object is also a
                // ComposeFormSectionVD, because value and isValid are set through that type;
                // otherwise nothing renders.
                data is GroupedOptionsSectionVD || data is OptionsSectionVD ->
                    data.let { sectionData ->
                        if (sectionData is ComposeFormSectionVD) {
                            ScrollComponentHelper.GetScrollComponent(
                                testTag,
                                componentVD = sectionData.composeComponentVD,
                                onItemClick = { tag, actionVD ->
                                    updateComposeFormValue(sectionData, action, tag, actionVD)
                                }
                            )
                        }
                    }
                data is BreadCrumbsVD -> {
                    BreadCrumbsComponentHelper.GetBreadCrumbsComponent(
                        testTag,
                        data.composeComponentVD
                    )
                }
                data is ImageSelectorSectionVD -> {
                    // Selecting an image records the tag on the section and forwards the action
                    // through updateImageSelectorValue.
                    data.let { sectionData ->
                        ImageRenderer.getImageSelectorComponent(
                            testTag,
                            sectionData.composeComponentVD,
                            onValueChanged = { tag, imgData ->
                                updateImageSelectorValue(sectionData, action, tag, imgData)
                            }
                        )
                    }
                }
                data is FennoRenSectionViewData -> {
                    FennoRenHelper2.getGridComponent(
                        data.composeComponentVD,
                        testTag,
                        action
                    )
                }
                data is GenericSingleImageViewData -> {
                    // Reuses the image selector renderer with a null change callback, so a single
                    // image is display-only and nothing is written back.
                    ImageRenderer.getImageSelectorComponent(testTag, data.composeComponentVD, null)
                }
                data is FormSectionVD -> {
                    // The trailing lambda forwards each action to the caller; with a null action
                    // it does nothing.
                    FormSectionComponentHelper2.getFormSectionComponent(testTag, data) { action?.invoke(it) }
                }
                data is SelviRelSectionViewData -> {
                    // Takes no arguments, so neither data, testTag nor action reaches this
                    // component.
                    SelviRelComponentHelper2.getSelviRelComponent()
                }
                data is GenericListSectionViewData -> {
                    // testTag is not forwarded for lists, and the same is true for generic cells
                    // below.
                    GenericListSectionComponentHelper.getGenericListSectionComponent(
                        composeComponentVD = data.composeComponentVD,
                        action = action
                    )
                }
                data is GenericCellViewData -> {
                    GenericCellSectionComponentHelper.getGenericCellSectionComponent(
                        componentViewData = data.composeComponentVD,
                        listener = { actionVD ->
                            run {
                                action?.invoke(actionVD)
                            }
                        }
                    )
                }
                data is TextIconSectionViewData || data is IconTextItemsSectionViewData -> {
                    TextIconComponentHelper.GetTextIconComponent(componentVD = data.composeComponentVD!!)
                }
                data is BadgesVD -> {
                    // Called with BadgeComponentHelper as receiver so that its GetBadgeComponent
                    // extension on the badge compose data resolves.
                    with(BadgeComponentHelper) { data.composeComponentVD.GetBadgeComponent() }
                }
            }
        }

        /**
         * Stores the text received as tag in data.value and the flag received as value in
         * data.isValid. As named here, the first parameter is the field text and the second is its
         * validity.
         */
        private fun updateTextBoxValue(
            data: FormControlTextBoxSectionVD,
            tag: String,
            value: Boolean
        ) {
            data.value = tag
            data.isValid = value
        }

        /**
         * Used for option clicks. Any click counts as a valid choice, so isValid is set to true
         * unconditionally. The value is set before the caller's action runs, so handlers see the
         * new selection.
         */
        private fun updateComposeFormValue(
            sectionData: ComposeFormSectionVD,
            action: ((SelraNo?) -> Unit)?,
            tag: String,
            actionVD: SelraNo?
        ) {
            sectionData.value = tag
            sectionData.isValid = true
            action?.invoke(actionVD)
        }

        /**
         * Follows the same write-then-notify order as updateComposeFormValue, applied to image
         * selections.
         */
        private fun updateImageSelectorValue(
            sectionData: ImageSelectorSectionVD,
            action: ((SelraNo?) -> Unit)?,
            tag: String,
            actionVD: SelraNo?
        ) {
            sectionData.value = tag
            sectionData.isValid = true
            action?.invoke(actionVD)
        }
    }
}
