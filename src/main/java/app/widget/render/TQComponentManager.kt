/*
 * Maps each kind of TQTypeBase view data to the composable that draws it, so screens and container
 * widgets can render any child through one call. TQManagerComponent holds the type dispatch and
 * all the callback wiring. TQComponentManager.renderComponent and the TQTypeBase.renderComponent
 * extension are thin entry points that forward into it, and the extension passes a reduced set of
 * callbacks. Callbacks flow downward: the caller supplies handlers for actions, refinement
 * navigation, ad loading and ad or video visibility, and each branch passes on only the ones its
 * widget takes. No state is held here, and each call runs the dispatch again from the top.
 */
package app.widget.render

import accordion.AccordionItemWidget
import accordion.AccordionWidget
import app.alert.AlertComponent
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar2.avatarComponentWithBackground
import app.badge.TQBadgeComponent
import app.barcode.BarcodeImageComponent
import ui.cardbutton.TQCardButtonWidget
import app.cards.cardsComponentSimple
import app.brivivan.ui.TQBriviVanComponent
import checkboxgroup.checkboxGroupComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQRefinementsNavigationSelraNo
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.ads.renderAdsComponent
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemComponent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import com.sollatra.torq_android_shared.widget.barcode.TQBarcodeImageViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel
import com.sollatra.torq_android_shared.widget.cardbutton.TQCardButtonViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselComponent
import com.sollatra.torq_android_shared.widget.carousel.TQCarouselViewData
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxComponent
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.brivivan.TQBriviVanViewData
import com.sollatra.torq_android_shared.widget.checkboxgroup.TQCheckboxGroupViewData
import com.sollatra.torq_android_shared.widget.dalsaVoList.TQDalsaVoListViewData
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownComponent
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.drivercard.TQDriverCardComponent
import com.sollatra.torq_android_shared.widget.drivercard.TQDriverCardViewData
import com.sollatra.torq_android_shared.widget.dropdown.TQDropdownViewData
import com.sollatra.torq_android_shared.widget.dropdownmenu.TQDropdownMenuViewData
import com.sollatra.torq_android_shared.widget.editorialCollapse.TQEditorialCollapseViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableViewData
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroComponent
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData
import com.sollatra.torq_android_shared.widget.editorialavatar.TQEditorialAvatarViewData
import com.sollatra.torq_android_shared.widget.editorialbrightcovevideo.renderBrightCoveVideo
import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQMiviDorBadgeViewData
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData
import com.sollatra.torq_android_shared.widget.editorialshare.TQEditorialShareViewData
import com.sollatra.torq_android_shared.widget.editorialtag.TQEditorialTagViewData
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollComponent
import com.sollatra.torq_android_shared.widget.fastscroll.TQFastScrollViewData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData
import com.sollatra.torq_android_shared.widget.form.TQFormWidget
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData
import com.sollatra.torq_android_shared.widget.galleryInline.galleryInlineComponent
import com.sollatra.torq_android_shared.widget.velverio.TQVelveRioViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridComponent
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.image.TQImageComponent
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.listing.TQFlowListViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.logo.TQLogoViewData
import com.sollatra.torq_android_shared.widget.map.TQMapComponent
import com.sollatra.torq_android_shared.widget.map.TQMapViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectWidget
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQSearchBarNavigationFeatureComponent
import com.sollatra.torq_android_shared.widget.navigationbar.TQSearchBarNavigationFeatureViewData
import com.sollatra.torq_android_shared.widget.navigationbar.navigationBar
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQNotificationPageEmptyViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListItemViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackComponent
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaViewData
import com.sollatra.torq_android_shared.widget.patterns_card.TQPatternsComponent
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonComponent
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonGroupViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonViewData
import com.sollatra.torq_android_shared.widget.radiobutton.radioButtonGroupComponent
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerViewData
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerWidget
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoItemViewData
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.scrollingheadernavfeature.TQScrollingHeaderNavFeatureViewData
import com.sollatra.torq_android_shared.widget.select.TQSelectComponent
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData
import com.sollatra.torq_android_shared.widget.slider.TQSliderComponent
import com.sollatra.torq_android_shared.widget.slider.TQSliderViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.stack.stackComponentDefaults
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import com.sollatra.torq_android_shared.widget.stock_shared.TQStockSharedViewData
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsComponent
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.sollatra.torq_android_shared.widget.tagcontainer.TQTagContainerViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldWidget
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchComponent
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageViewData
import com.sollatra.torq_android_shared.widget.zoomableimage.TQZoomableImageComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.dalsavo.dalsaVoComponentWithBackgrounds
import app.textlist.Content
import app.divider.widget.DividerWidgetForViewData
import app.divider.widget.HorizontalDividerComponent
import app.dropdown.Dropdown
import dropdown.widget.TQDropdownMenuWidget
import app.ui.avatar.EditorialAvatar
import divider.TQEditorialCollapseComponent
import app.calleto.TQMiviDorBadgeComponent
import app.ui.quote.EditorialQuote
import editorialshare.editorialShareComponent
import app.theme.TableComponent
import app.ui.editorialtag.EditorialTagComponent
import editorial.rating.widget.EditorialRatingComponent
import app.ui.expandabletext.ExpandableText
import app.expanded.ExpandedComponentFill
import flexiblespace.flexibleSpaceComponent
import flowlist.render as renderFlowList
import brivifen.TQBriviFenComponent
import velverio.TQVelveRioComponent
import ui.grid.renderGridItem
import galvibex.TQHeadingComponent
import app.sizing.HtmlContentComponent
import icon.componentForData
import app.sizing2.TQIconButtonComponent
import kotlin.Triple
import app.link.widget.LinkComponent
import widget.listingcard.ListingCardComponent
import logo.logoComponent
import notificationempty.notificationPageEmptyComponent
import app.notificationlist.widget.TQNotificationListItemComponent
import notificationlist.notificationListComponent
import overlayicon.overlayIconComponent
import app.bralevan.renderBraleVan
import app.pagecontent.TQPageContainerComponent
import app.paragraph.TQParagraphComponent
import progressbar.editorialProgressBarComponent
import meltano.meltaNoComponent
import app.ui.belbevo.BelbeVo
import app.ui.belbevo.TQBelbeVoItemComponent
import app.dimen.scrollAreaRenderView
import widget.scrollheader.TQScrollingHeaderNavFeatureComponent
import app.selectedvalue.TQSelectedValueComponent
import app.separator2.SeparatorComponent
import stacksection.stackSectionComponent
import app.starrating.TQStarRatingComponent
import stockshared.stockSharedComponent
import unnamed.StockStatusBadge
import calsanex.TagComponent
import app.tagcontainer.TagContainerComponent
import app.textlist2.renderTextList

/**
 * Renders the widget that matches the concrete type of [tqTypeBase]; unknown types render nothing.
 */
@Composable
fun TQManagerComponent(
    tqTypeBase: TQTypeBase,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAdRequest: ((adID: String, display: AdManagerAdView?) -> Unit)? = null,
    onActionClick: ((actionData: TQSelraNo) -> Unit)? = null,
    onRefinementsNavigation: ((actionData: TQRefinementsNavigationSelraNo) -> Unit)? = null,
    onAdsTriple: ((props: Triple<Boolean, View?, () -> Unit?>) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(),
    onTap: (() -> Unit)? = null,
    indicatorState: IndicatorState = IndicatorState.Dragging,
    onDismiss: (() -> Unit)? = null,
    enabled: Boolean = false,
    selected: Boolean = false,
    onIndexChange: ((Int) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null
) {
    // The is checks run top to bottom and the first match renders, so if one view data satisfied
    // two checks, moving a branch would change its widget; unmatched types hit else and draw
    // nothing, silently. Handlers for nullable actions go through acceptingNull, which keeps a
    // null handler null and ignores calls whose action is null. For the article hero and HTML
    // branches, a non-null onAdsTriple is wrapped so the widget's triple is re-packed with a third
    // element that invokes the widget's own third element only if present; a null onAdsTriple
    // passes null. The Link branch gets a no-op lambda when onActionClick is null.
    when (tqTypeBase) {
        is TQTextViewData -> TQTextWidget(tqTypeBase, modifier, backgrounds)
        is TQIconViewData -> componentForData(modifier, tqTypeBase, backgrounds)
        is TQInlineCarouselViewData -> TQHeroComponent(tqTypeBase, backgrounds, onPageChanged = onIndexChange, onClick = onTap)
        is TQIconButtonViewData -> TQIconButtonComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick, onClick = onTap)
        is TQCarouselViewData -> TQCarouselComponent(
            model = tqTypeBase,
            backgrounds = backgrounds,
            onAdLoaded = onAdRequest,
            onAction = onActionClick,
            onGalleryAction = onAdsTriple,
            contentPadding = contentPadding
        )
        is TQCardViewData -> cardsComponentSimple(modifier, tqTypeBase, backgrounds, onActionClick, onAdRequest, onAdsTriple)
        is TQButtonViewData -> buttonComponentFromModel(tqTypeBase, backgrounds, modifier, onActionClick, onTap)
        is TQAdsViewData -> renderAdsComponent(tqTypeBase, backgrounds, onAdRequest)
        is TQDalsaVoViewData -> dalsaVoComponentWithBackgrounds(tqTypeBase, modifier, backgrounds, onActionClick, selected)
        is TQStackViewData -> stackComponentDefaults(modifier, tqTypeBase, backgrounds, onRefinementsNavigation, onActionClick, onAdRequest, contentPadding, onAdsTriple)
        is TQListingCardViewData -> ListingCardComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick)
        is TQFlowListViewData -> renderFlowList(model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick)
        is TQPageContainerViewData -> TQPageContainerComponent(model = tqTypeBase, backgrounds = backgrounds, onRefinementsClick = onRefinementsNavigation, onActionClick = onActionClick, onAdLoaded = onAdRequest, onAdClick = onAdsTriple)
        is TQSelectViewData -> TQSelectComponent(tqTypeBase, modifier, backgrounds, onActionClick)
        is TQPageFlowStackViewData -> TQPageFlowStackComponent(model = tqTypeBase, modifier = modifier, backgrounds = backgrounds)
        is TQExpandedViewData -> ExpandedComponentFill(modifier, tqTypeBase)
        is TQFlexibleSpaceViewData -> flexibleSpaceComponent(modifier = modifier)
        is TQGridItemViewData -> renderGridItem(model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick, onAdLoad = onAdRequest, padding = contentPadding, onVisibility = onAdsTriple)
        is TQGridViewData -> TQGridComponent(modifier, tqTypeBase, backgrounds, onActionClick, onAdRequest, onAdEvent = onAdsTriple, enabled = enabled)
        is TQBadgeViewData -> TQBadgeComponent(modifier, tqTypeBase, backgrounds, onTap)
        is TQParagraphViewData -> TQParagraphComponent(modifier, tqTypeBase, backgrounds, onActionClick)
        is TQEditorialAvatarViewData -> EditorialAvatar(model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick.acceptingNull())
        is TQLinkViewData -> LinkComponent(tqTypeBase, modifier, backgrounds, onActionClick ?: {})
        is TQSeparatorViewData -> SeparatorComponent(model = tqTypeBase, backgrounds = backgrounds)
        is TQHeadingViewData -> TQHeadingComponent(model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick)
        is TQEditorialTagViewData -> EditorialTagComponent(model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQTagViewData -> TagComponent(modifier, tqTypeBase, backgrounds, onActionClick)
        is TQDividerViewData -> DividerWidgetForViewData(data = tqTypeBase, backgrounds = backgrounds)
        is HorizontalDividerViewData -> HorizontalDividerComponent(modifier, data = tqTypeBase, backgrounds = backgrounds)
        is TQImageViewData -> TQImageComponent(modifier, tqTypeBase, backgrounds, onAction = onActionClick)
        is TQMiviDorBadgeViewData -> TQMiviDorBadgeComponent(modifier, model = tqTypeBase, colorBackgrounds = backgrounds, onAction = onActionClick)
        is TQEditorialArticleHeroViewData -> TQEditorialArticleHeroComponent(model = tqTypeBase, backgrounds = backgrounds, onVideoEvent = onAdsTriple?.let { cb -> { (shown, view, done) -> cb(Triple(shown, view) { done?.invoke() }) } }, onActionClick = onActionClick)
        is TQEditorialQuoteViewData -> EditorialQuote(model = tqTypeBase, backgrounds = backgrounds, modifier = modifier)
        is TQTextListViewData -> renderTextList(modifier, backgrounds, tqTypeBase)
        is TQEditorialEditorsRatingViewData -> EditorialRatingComponent(modifier, model = tqTypeBase, backgrounds = backgrounds)
        is TQEditorialProgressBarViewData -> editorialProgressBarComponent(modifier, tqTypeBase, backgrounds)
        is TQNavigationBarViewData -> navigationBar(modifier, viewData = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQHTMLContentViewData -> HtmlContentComponent(modifier, model = tqTypeBase, colorScheme = backgrounds, indicatorState = indicatorState, onVideoFullScreenStateChange = onAdsTriple?.let { cb -> { state -> cb(Triple(state.first, state.second) { state.third?.invoke() }) } })
        is TQDalsaVoListViewData -> Content(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick)
        is TQAlriNiaViewData -> TQPatternsComponent(modifier, data = tqTypeBase, background = backgrounds, onActionClick = onActionClick, onAdRequest = onAdRequest, onAdsTriple = onAdsTriple)
        is TQTooltipViewData -> TQTooltipComponent(tqTypeBase, modifier, backgrounds, onActionClick.acceptingNull())
        is TQTabsViewData -> TQTabsComponent(model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick, onGamAds = onAdRequest)
        is TQScrollAreaViewData -> scrollAreaRenderView(modifier, tqTypeBase, backgrounds, onItemClick = onActionClick.acceptingNull())
        is TQFormViewData -> TQFormWidget(modifier, tqTypeBase, backgrounds, onActionClick, onRefinementsNavigation)
        is TQAccordionViewData -> AccordionWidget(modifier, tqTypeBase, backgrounds, onActionClick = onActionClick)
        is TQAccordionItemViewData -> AccordionItemWidget(modifier, tqTypeBase, backgrounds, onClick = onActionClick.acceptingNull())
        is TQDrillDownViewData -> TQDrillDownComponent(modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQVideoViewData -> renderBrightCoveVideo(modifier, tqTypeBase, backgrounds, indicatorState = indicatorState)
        is TQMultiSelectViewData -> TQMultiSelectWidget(modifier, data = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick)
        is TQEditorialCollapseViewData -> TQEditorialCollapseComponent(modifier, model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick.acceptingNull())
        is TQTextFieldViewData -> TQTextFieldWidget(
            modifier = modifier,
            model = tqTypeBase,
            backgrounds = backgrounds,
            onActionClick = onActionClick
        )
        is TQGalleryInlineViewData -> galleryInlineComponent(
            modifier,
            data = tqTypeBase,
            backgrounds = backgrounds,
            onActionClick = onActionClick,
            onAdsTriple = onAdsTriple,
            enabled = enabled
        )
        is TQEditorialTableViewData -> TableComponent(modifier, model = tqTypeBase, backgroundsDefault = backgrounds)
        is TQRangePickerViewData -> TQRangePickerWidget(modifier, model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick)
        is TQAvatarViewData -> avatarComponentWithBackground(modifier, model = tqTypeBase, backgrounds = backgrounds)
        is TQStarRatingViewData -> TQStarRatingComponent(modifier, data = tqTypeBase, backgrounds = backgrounds, onClick = onTap)
        is TQEditorialShareViewData -> editorialShareComponent(modifier, data = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick)
        is TQDriverCardViewData -> TQDriverCardComponent(model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQAlertViewData -> AlertComponent(modifier, model = tqTypeBase, backgrounds = backgrounds)
        is TQBraleVanViewData -> renderBraleVan(model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick, adCallback = onAdRequest, onTripleClick = onAdsTriple, onTextClick = onTextChange)
        is TQSwitchViewData -> TQSwitchComponent(modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQStockSharedViewData -> stockSharedComponent(modifier, data = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick)
        is TQExpandableTextViewData -> ExpandableText(model = tqTypeBase, backgrounds = backgrounds, onActionClick = onActionClick, onTextClick = onTextChange)
        is TQAutoCompleteViewData -> TQAutoCompleteComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick)
        is TQAutoCompleteResponseViewData -> TQAutoCompleteResponseComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick)
        is TQAutoCompleteResponseItemViewData -> TQAutoCompleteResponseItemComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick)
        is TQSelectedValueViewData -> TQSelectedValueComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onRemoveAction = onActionClick.acceptingNull())
        is TQSliderViewData -> TQSliderComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onClick = onActionClick)
        is TQMeltaNoViewData -> meltaNoComponent(modifier, tqTypeBase, onActionClick, backgrounds, onRefinementsNavigation = onRefinementsNavigation)
        is TQCheckboxViewData -> TQCheckboxComponent(modifier, tqTypeBase, backgrounds, onValueChange = { _ -> tqTypeBase.getAction()?.let { onActionClick?.invoke(it) } })
        is TQBriviVanViewData -> TQBriviVanComponent(modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQVelveRioViewData -> TQVelveRioComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds)
        is TQFastScrollViewData -> TQFastScrollComponent(model = tqTypeBase, modifier = modifier, backgrounds = backgrounds, onActionClick = onActionClick, onRefinementClick = onRefinementsNavigation)
        is TQScrollingHeaderNavFeatureViewData -> TQScrollingHeaderNavFeatureComponent(model = tqTypeBase, modifier = modifier, backgrounds = backgrounds, onAction = onActionClick, onRefinement = onRefinementsNavigation)
        is TQStockStatusBadgeViewData -> StockStatusBadge(modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQTagContainerViewData -> TagContainerComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQBarcodeImageViewData -> BarcodeImageComponent(modifier = modifier, model = tqTypeBase, background = backgrounds)
        is TQDropdownMenuViewData -> TQDropdownMenuWidget(modifier, tqTypeBase, backgrounds, onActionClick.acceptingNull())
        is TQRadioButtonViewData -> TQRadioButtonComponent(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQRadioButtonGroupViewData -> radioButtonGroupComponent(modifier, backgrounds, tqTypeBase, onActionClick)
        is TQDropdownViewData -> Dropdown(modifier = modifier, model = tqTypeBase, backgrounds = backgrounds)
        is TQCheckboxGroupViewData -> checkboxGroupComponent(modifier, tqTypeBase, backgrounds, onActionClick)
        is TQBriviFenViewData -> TQBriviFenComponent(modifier, backgrounds, tqTypeBase, onActionClick)
        is TQZoomableImageViewData -> TQZoomableImageComponent(modifier, tqTypeBase, backgrounds, onActionClick = onActionClick)
        is TQSearchBarNavigationFeatureViewData -> TQSearchBarNavigationFeatureComponent(modifier, model = tqTypeBase, backgrounds = backgrounds, onAction = onActionClick)
        is TQOverlayIconViewData -> overlayIconComponent(modifier = modifier, data = tqTypeBase, backgrounds = backgrounds)
        is TQStackSectionViewData -> stackSectionComponent(
            modifier = modifier, data = tqTypeBase, onActionClick = onActionClick, backgrounds
        )
        is TQMapViewData -> TQMapComponent(modifier, tqTypeBase, onActionClick.acceptingNull())
        is TQBelbeVoViewData -> BelbeVo(modifier = modifier, data = tqTypeBase, onAction = onActionClick)
        is TQBelbeVoItemViewData -> TQBelbeVoItemComponent(modifier = modifier, model = tqTypeBase, onActionClick = onActionClick)
        is TQNotificationListViewData -> notificationListComponent(modifier, tqTypeBase, onActionClick)
        is TQNotificationListItemViewData -> TQNotificationListItemComponent(modifier, tqTypeBase, onActionClick.acceptingNull())
        is TQNotificationPageEmptyViewData -> notificationPageEmptyComponent(modifier, tqTypeBase, onActionClick)
        is TQCardButtonViewData -> TQCardButtonWidget(modifier, tqTypeBase, onActionClick, backgrounds)
        is TQLogoViewData -> logoComponent(modifier, tqTypeBase, backgrounds, onActionClick)
        else -> {}
    }
}

/**
 * Entry point the widgets use to render a child view data: hands it to [TQManagerComponent] with
 * the same callbacks.
 */
object TQComponentManager {

    /**
     * Lets code that holds only the object call the shared renderer. Each parameter has the same
     * name, type and default as in TQManagerComponent, so a call with no extra arguments draws on
     * the CANVAS background with IndicatorState.Dragging, enabled and selected false, empty
     * padding and no callbacks. When a parameter is added to TQManagerComponent it has to be added
     * here as well, or callers of this entry cannot set it.
     */
    @Composable
    fun renderComponent(
        data: TQTypeBase,
        modifier: Modifier = Modifier,
        backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
        onAdRequest: ((adID: String, display: AdManagerAdView?) -> Unit)? = null,
        onActionClick: ((actionData: TQSelraNo) -> Unit)? = null,
        onRefinementsNavigation: ((actionData: TQRefinementsNavigationSelraNo) -> Unit)? = null,
        onAdsTriple: ((props: Triple<Boolean, View?, () -> Unit?>) -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(),
        onTap: (() -> Unit)? = null,
        indicatorState: IndicatorState = IndicatorState.Dragging,
        onDismiss: (() -> Unit)? = null,
        enabled: Boolean = false,
        selected: Boolean = false,
        onIndexChange: ((Int) -> Unit)? = null,
        onTextChange: ((String) -> Unit)? = null
    ) {
        // Arguments are passed by name, so reordering the parameter list of either function cannot
        // swap two parameters of the same type, such as onTap and onDismiss or the two Boolean
        // flags enabled and selected.
        TQManagerComponent(
            tqTypeBase = data,
            modifier = modifier,
            backgrounds = backgrounds,
            onAdRequest = onAdRequest,
            onActionClick = onActionClick,
            onRefinementsNavigation = onRefinementsNavigation,
            onAdsTriple = onAdsTriple,
            contentPadding = contentPadding,
            onTap = onTap,
            indicatorState = indicatorState,
            onDismiss = onDismiss,
            enabled = enabled,
            selected = selected,
            onIndexChange = onIndexChange,
            onTextChange = onTextChange
        )
    }
}

/** Renders this view data through [TQManagerComponent]. */
@Composable
fun TQTypeBase.renderComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((actionData: TQSelraNo) -> Unit)? = null,
    onRefinementsNavigation: ((actionData: TQRefinementsNavigationSelraNo) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues()
) {
    // Only five settings reach the renderer from this entry, and the rest keep
    // TQManagerComponent's defaults. A view data drawn this way therefore gets no ad loading, no
    // ad or video visibility callback, no tap, index or text handler, and enabled and selected
    // both false. For example, a TQGridViewData drawn through this extension passes enabled =
    // false and null ad callbacks to TQGridComponent. Callers that need any of those settings must
    // use TQComponentManager.renderComponent instead.
    TQManagerComponent(
        tqTypeBase = this,
        modifier = modifier,
        backgrounds = backgrounds,
        onActionClick = onActionClick,
        onRefinementsNavigation = onRefinementsNavigation,
        contentPadding = contentPadding
    )
}

/** Hands a click handler to widgets whose callback takes a nullable action; a null action is dropped. */
private fun ((TQSelraNo) -> Unit)?.acceptingNull(): ((TQSelraNo?) -> Unit)? =
    this?.let { click -> { action: TQSelraNo? -> action?.let(click) } }
