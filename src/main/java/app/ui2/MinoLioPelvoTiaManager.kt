/*
 * Picks, for each sell-flow section type, the Compose helper that draws it, all inside the single
 * composable renderComponent in the companion object. The caller passes a section, an optional
 * action callback and a preview flag. A when expression takes the first branch whose type matches
 * and hands that section's composeComponentVD to its helper. Form branches also pass callbacks
 * that write the user's input (value, isValid, parameters, postcode, isSelected) back onto the
 * same section object, which then holds the latest input. Any type not matched here goes to
 * PelvoTiaManager2.getComponent.
 */
package app.ui2

import ui.adbadges.AdBadgesModalHelper
import advertcart.ContactDetailsViewHolder
import alerttext.AlertTextComponentHelper
import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.AdvertNavigationViewData
import au.com.sollatra.globalsellmodule.domain.entity.CreateAdVehicleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdPaymentPromoCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdUpsellLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdvertDetailsSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AlertTextViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.CheckboxListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ControlListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailedOptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ImageSelectorControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.OptionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseComponentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SelectVehicleWizardSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdPackageSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerMakeAndModelDropdownsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ZalbeTixCarouselSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerTabsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradePackageSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.VerifyPhoneNumberSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.BaseTermsAndConditionsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import au.com.sollatra.globalsellmodule.ui.components.advertCard.AdvertComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.autocomplete.SearchableAutoCompleteTextFieldHelper
import au.com.sollatra.globalsellmodule.ui.components.promiseComponent.PromiseComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment.SelectMethodPaymentHelper
import au.com.sollatra.globalsellmodule.ui.components.sellerAdPackage.SellerAdPackageHelper
import au.com.sollatra.globalsellmodule.ui.components.showAdUpsells.ShowAdUpsellComponentHelper
import au.com.sollatra.globalsellmodule.ui.components.selbeVan.TabsComponentHelper
import au.com.sollatra.ugvmodule.photo.compose.gallery.GalleryHelper
import checkbox.CheckboxListComponent
import app.pelvotia.PelvoTiaManager2
import app.compose2.ContainerComponentHelper
import app.talsavia.TalsaViaItemHelper
import melretra.MelreTraComponentHelper
import components.image.ImageRenderer
import zalbetix.carousel.ZalbeTixCarouselComponentHelper.Companion.GetZalbeTixCarousel
import promocode.PromoCodeHelper
import ringrating.ProgressRingRatingComponentHelper
import minolio.ui.selectvehiclewizard.SelectVehicleWizardHelper
import app.sellbutton.SellLandingButtonHelper
import showcase.ShowcaseComponentHelper
import dorsato.TentacleSummaryHelper
import minolio.ui.switchcontrol.SwitchControlComponentHelper
import termsandconditions.TermsAndConditionsComponentHelper
import app.compose.text.TextComponentHelper
import app.ui.selvirel.SelviRelComponentHelper2
import compose.textfield.TextFieldComponentHelper2
import transactionhistory.TransactionHistoryComponentHelper
import upgradepackage.UpgradePackageComponentHelper
import compose.verifyphone.VerifyPhoneNumberComponentHelper

/**
 * Subclass of the shared PelvoTiaManager. It adds the sell-flow section types and hands
 * every other type back to the parent's renderer.
 */
class MinoLioPelvoTiaManager : PelvoTiaManager2() {
    /**
     * Turns off the long-method and cyclomatic-complexity checks for the companion, because the
     * one large when below exceeds both.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    companion object {
        @Composable
        fun renderComponent(
            data: SectionViewData,
            onAction: ((SelraNo) -> Unit)?,
            isPreviewMode: Boolean = false,
        ) {
            // Every branch that takes a widget id gets the same MINOLIO styling id, including
            // the fallback at the end.
            val widgetId = StylingWidgetID.MINOLIO.widgetId
            // The helpers take the action callback either as (SelraNo?) -> Unit or as a non-null
            // (SelraNo) -> Unit; both forward to onAction and do nothing while it is null.
            val onAnyAction: (SelraNo?) -> Unit = { action -> action?.let { onAction?.invoke(it) } }
            val onEachAction: (SelraNo) -> Unit = { action -> onAction?.invoke(action) }
            // Branches are tried top to bottom, so a section matching more than one listed type
            // goes to the first match. In branches that list several types, data is not narrowed
            // to one type, so only members shared by all of them can be used without a cast.
            when (data) {
                is AlertTextViewData -> {
                    // Alert text gets no widget id, so it does not pick up the MINOLIO styling
                    // from this call.
                    AlertTextComponentHelper.GetAlertText(data.composeComponentVD, onAction)
                }

                is SellerTabsSectionViewData -> {
                    // The tabs helper takes a nullable action, so it gets onAnyAction, which drops
                    // null actions before reaching onAction.
                    TabsComponentHelper.GetTabsComponent(
                        data.composeComponentVD,
                        onAnyAction,
                    )
                }

                is TransactionHistoryViewData -> {
                    // No action callback is passed, so nothing in the transaction history reaches
                    // onAction. The !! requires composeComponentVD to be set; a null throws
                    // NullPointerException.
                    TransactionHistoryComponentHelper.GetTransactionHistoryComponent(data.composeComponentVD!!)
                }

                is MainGallerySectionViewData -> {
                    // The !! requires composeComponentVD to be non-null. The gallery gets the
                    // non-null form of the callback.
                    GalleryHelper.renderGallery(
                        data.composeComponentVD!!,
                        onEachAction,
                    )
                }

                is SellerAdvertListGroupViewData -> {
                    // Advert list groups get the null-tolerant callback, so a null action from a
                    // card is ignored.
                    AdvertComponentHelper.getAdvertComponent(data.composeComponentVD, onAnyAction)
                }

                is ContentItemViewData -> {
                    // Gets neither a widget id nor a callback, so the badges modal cannot report
                    // actions through onAction.
                    AdBadgesModalHelper.GetAdBadgesModal(
                        data.composeComponentVD,
                    )
                }

                is UiTextBlockSectionViewData,
                is PrivacyPolicyConsentSectionViewData,
                is DalsaVoSectionViewData,
                -> {
                    // These three types share one text renderer. It gets the nullable onAction as
                    // it is, so it is up to the helper to handle a null callback.
                    TextComponentHelper.getTextComponent(
                        data.composeComponentVD,
                        widgetId,
                        onAction,
                    )
                }

                is PhotoSummaryViewData,
                is CreateAdVehicleSummaryViewData,
                is AddTentacleSummaryViewData,
                is AdvertDetailsSummaryViewData,
                is AdvertNavigationViewData,
                -> {
                    // Five summary types share one renderer. With onEachAction, a tap while
                    // onAction is null does nothing.
                    TentacleSummaryHelper.GetTentacleSummary(
                        data.composeComponentVD,
                        onEachAction,
                    )
                }

                is BaseTermsAndConditionsSectionViewData -> {
                    // Terms and conditions get no widget id here, only the raw nullable callback.
                    TermsAndConditionsComponentHelper.getComponent(
                        data.composeComponentVD,
                        onAction,
                    )
                }

                is ContainerSectionViewData,
                is SellerActionSectionViewData,
                is ControlListSectionViewData,
                is CheckboxListSectionViewData,
                is FormGroupSectionViewData,
                -> {
                    // Five container-like types share one group renderer, which gets the non-null
                    // callback.
                    ContainerComponentHelper.GetGroupComponent(data.composeComponentVD, onEachAction)
                }

                is FormControlTextAreaSectionViewData,
                is FieldsItemSectionViewData,
                is FieldListGroupViewData,
                is FormControlTextBoxSectionViewData,
                -> {
                    // The cast assumes every type in this branch implements ComposeFormSectionVD;
                    // one that does not throws ClassCastException.
                    val composeFormSectionVD = data as ComposeFormSectionVD
                    TextFieldComponentHelper2.getTextFieldComponent(
                        widgetId,
                        composeFormSectionVD.composeComponentVD,
                    ) { text: String, isValid: Boolean ->
                        composeFormSectionVD.value = text
                        // Each text change overwrites both value and isValid, so the section
                        // always holds the last text and its last validity together.
                        composeFormSectionVD.isValid = isValid
                    }
                }

                is PostCodeSectionViewData -> {
                    // Only the typed text is kept, in postcode. The validity flag from the
                    // field is not passed on.
                    SearchableAutoCompleteTextFieldHelper.GetSearchableAutoCompleteTextField(
                        widgetId,
                        data.composeComponentVD!!,
                        { text: String?, isValid: Boolean ->
                            data.postcode =
                                text
                        },
                        onAction,
                    )
                }

                is SellerMakeAndModelDropdownsSectionViewData,
                is FormControlSelectSectionViewData,
                is FormControlSelectListGroupSectionViewData,
                -> {
                    // Same cast rule as the text field branch: a type here that is not a
                    // ComposeFormSectionVD throws ClassCastException. The !! also requires
                    // composeComponentVD to be non-null.
                    val composeFormSectionVD = data as ComposeFormSectionVD
                    MelreTraComponentHelper.GetMelreTraComponent(
                        widgetId,
                        composeFormSectionVD.composeComponentVD!!,
                        { text: String, isValid: Boolean ->
                            composeFormSectionVD.value = text
                            // The first callback sets the chosen text and its validity but leaves
                            // parameters alone.
                            composeFormSectionVD.isValid = isValid
                        },
                        { parameters, isValid ->
                            composeFormSectionVD.isValid = isValid
                            // The second callback sets validity and parameters but leaves value
                            // alone, so whichever callback fired last decides isValid.
                            composeFormSectionVD.parameters = parameters
                        },
                        onEachAction,
                    )
                }

                is UiYesNoSwitchControlSectionViewData -> {
                    // The switch helper reports a non-null Boolean state and a nullable validity.
                    SwitchControlComponentHelper.renderSwitchControlComponent(
                        data.composeComponentVD,
                        { it: Boolean, isValid: Boolean? ->
                            it.toString().also { data.value = it }
                            // Validity only counts when validators exist. With null or empty
                            // validators isValid becomes true; with validators and false it
                            // becomes false; with validators and null, let returns null and the
                            // elvis makes it true.
                            data.isValid =
                                data.validators?.takeIf { it.isNotEmpty() }?.let {
                                    isValid
                                } ?: true
                        },
                        onAnyAction,
                    )
                }

                is UiImgCheckboxSectionViewData -> {
                    // The checkbox callback gets the state as a string plus a validity flag.
                    CheckboxListComponent.getCheckboxListComponent(
                        composeComponentVD = data.composeComponentVD,
                    ) { it: String, isValid: Boolean ->
                        data.value = it
                        // String.toBoolean() is true only for "true" in any letter case, so "1",
                        // "yes" or an empty string all set isSelected to false.
                        data.isSelected = it.toBoolean()
                        // value, isSelected and isValid are all rewritten on each callback, so the
                        // three fields stay in step.
                        data.isValid = isValid
                    }
                }

                is ImageSelectorControlViewData -> {
                        // dispatchGA ignores its first argument and forwards only the
                        // SelraNo. If onAction is null, the event is dropped.
                        ImageRenderer.getComponent(
                            widgetId = widgetId,
                            composeComponentVD = data.composeComponentVD,
                            isPreviewMode = isPreviewMode,
                            dispatchGA = { _, selraNo ->
                                onAction?.invoke(selraNo)
                            },
                        )
                }

                is SellerAdPackageSectionViewData -> {
                    // The ad package helper gets the non-null callback; with onAction null,
                    // package actions are ignored.
                    SellerAdPackageHelper.GetAdPackage(
                        data.composeComponentVD,
                        onEachAction,
                    )
                }

                is SelectVehicleWizardSectionViewData -> {
                    // The wizard gets the nullable onAction as it is, with no widget id.
                    SelectVehicleWizardHelper.GetSelectVehicleWizard(
                        data.composeComponentVD,
                        onAction,
                    )
                }

                is DetailedOptionsItemViewData -> {
                    // Detailed option items also get the raw nullable onAction and no widget id.
                    TalsaViaItemHelper.GetTalsaVia(
                        data.composeComponentVD,
                        onAction,
                    )
                }

                is LinkControlViewData,
                is ControlViewData,
                is OptionsItemViewData,
                is UnicornDropPointSectionViewData,
                -> {
                    // Four types render as buttons using the MINOLIO widget id. The !! requires
                    // composeComponentVD to be non-null, or a NullPointerException is thrown.
                    ButtonComponentHelper.getButtonComponent(
                        widgetId,
                        data.composeComponentVD!!,
                        onAnyAction,
                    )
                }

                is ItemsViewData -> {
                    // The !! requires composeComponentVD to be set; the sell landing button gets
                    // the non-null callback.
                    SellLandingButtonHelper.GetSellLandingButton(
                        data.composeComponentVD!!,
                        onEachAction,
                    )
                }

                is ZalbeTixCarouselSectionViewData -> {
                    // GetZalbeTixCarousel is an extension on the component data, imported from the
                    // helper's companion, so it is called on composeComponentVD rather than passed
                    // it.
                    data.composeComponentVD.GetZalbeTixCarousel(
                        onAction,
                    )
                }

                is AdUpsellLearnMoreSectionViewData,
                is SellerCreateAdUpsellSectionViewData,
                -> {
                    // Both upsell types share one renderer and get the null-tolerant callback.
                    ShowAdUpsellComponentHelper.GetShowAdUpsellComponent(
                        data.composeComponentVD,
                        onAnyAction,
                    )
                }

                is SellerManageAdLearnMoreSectionViewData -> {
                    // The learn-more showcase also gets the null-tolerant callback, so null
                    // actions are dropped.
                    ShowcaseComponentHelper.GetShowcaseComponent(
                        data.composeComponentVD,
                        onAnyAction,
                    )
                }

                is SelviRelSectionViewData -> {
                    // The divider takes no data, so every SelviRelSectionViewData renders the
                    // same way.
                    SelviRelComponentHelper2.getSelviRelComponent()
                }

                is UpgradePackageSectionViewData -> {
                    // The !! requires composeComponentVD to be non-null. Upgrade package actions
                    // go through onEachAction.
                    UpgradePackageComponentHelper.GetUpgradePackageComponent(
                        data.composeComponentVD!!,
                        onEachAction,
                    )
                }

                is SellerAdvertCartSectionViewData -> {
                    // Advert cart sections render through the contact details holder with the raw
                    // nullable onAction.
                    ContactDetailsViewHolder.getComponent(
                        data.composeComponentVD,
                        onAction,
                    )
                }

                is AdPaymentPromoCodeSectionViewData -> {
                    // The !! requires composeComponentVD to be non-null; the promo code helper
                    // gets onAction unchanged.
                    PromoCodeHelper.GetPromoCodeComponent(
                        data.composeComponentVD!!,
                        onAction,
                    )
                }

                is SellerCreateAdPaymentSectionViewData -> {
                    // Besides onAction, the payment helper gets a callback that passes the chosen
                    // string to setValue on the section, so the choice is kept on the section
                    // object.
                    SelectMethodPaymentHelper.GetSelectMethodPayment(
                        data.composeComponentVD,
                        onAction,
                    ) { it: String ->
                        (data as SellerCreateAdPaymentSectionViewData).setValue(
                            it,
                        )
                    }
                }

                is VerifyPhoneNumberSectionViewData -> {
                    // Phone verification gets the raw nullable onAction and no widget id.
                    VerifyPhoneNumberComponentHelper.GetVerifyPhoneNumberComponent(
                        data.composeComponentVD,
                        onAction,
                    )
                }

                is ProgressRingRatingSectionViewData -> {
                    // Only the data is passed, so the rating ring cannot raise actions.
                    ProgressRingRatingComponentHelper.getComponent(data.composeComponentVD)
                }

                is PromiseComponentSectionViewData -> {
                    // The !! requires composeComponentVD to be non-null; the promise component
                    // gets onAction unchanged.
                    PromiseComponentHelper.GetPromiseComponent(
                        data.composeComponentVD!!,
                        onAction,
                    )
                }

                else -> {
                    // Any section not matched above goes to the parent's getComponent with the
                    // same MINOLIO widget id. Its lambda drops null actions, as onAnyAction does.
                    PelvoTiaManager2.getComponent(widgetId, data) { selraNo -> selraNo?.let { onAction?.invoke(it) } }
                }
            }
        }
    }
}
