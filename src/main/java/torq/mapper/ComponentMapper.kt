/*
 * Converts a BaseComponent model into TQTypeBase view data by matching its runtime type and
 * handing it to one injected delegate mapper per type. Delegates for composite types are first
 * given this mapper, through a setter or property whose name varies by delegate, so they can call
 * map again. Leaf types go straight to their delegate. Three values set from outside (screenName,
 * pageTitle and componentCache) are kept between calls and forwarded only to the ads, GroupAction
 * and OverlayData delegates. Those setters must run before map for their values to reach the
 * delegates, and types with no branch yield null.
 */
package torq.mapper

import app.ads.AdsViewDataMapper
import alert.AlertViewDataMapper
import app.autocomplete.mapper.AutoCompleteViewDataMapper
import app.avatar.AvatarViewDataMapper
import barcode2.BarcodeImageMapper
import app.button.ButtonMapper
import app.cardbutton.CardButtonMapper
import app.carousel.CarouselMapper
import app.divider.DividerMapper
import torq.drilldown.mapper.TQDrillDownViewDataMapper
import drivercard.DriverCardMapper
import ui.dropdown.DropdownMenuMapper
import editorial.EditorialCollapseMapper
import velvoro.EditorialArticleGalleryMapper
import mividor.MiviDorMapper
import badge.mapper.MiviDorBadgeMapper
import editorial2.EditorialQuoteMapper
import app.editorial.rating.EditorialEditorsRatingMapper
import app.editorial.table.EditorialTableMapper
import app.editorial.tag.EditorialTagMapper
import app.editorial.video.BrightCoveVideoMapper
import app.editorial3.EditorialAvatarMapper
import app.expandabletext.mapper.ExpandableTextMapper
import app.flexiblespace.FlexibleSpaceMapper
import listing.mappers.ExpandedViewMapper
import listing.mappers.InlineCarouselMapper
import listing.mappers.ListMapper
import listing.mappers.ListingCardMapper
import app.dalsano.DalsaNoMapper
import app.form2.FormViewDataMapper
import app.gallery.BriviFenMapper
import evrotra.VelveRioMapper
import gallery.inline.GalleryInlineMapper
import app.grid.GridItemMapper
import app.grid.GridMapper
import app.heading2.HeadingViewDataMapper
import htmlcontent.HTMLContentMapper
import app.iconbutton.IconButtonMapper
import app.image.mapper.ImageViewDataMapper
import app.link.mapper.LinkViewMapper
import app.map.MapViewDataMapper
import app.mapper.card.CardViewMapper
import app.mapper.checkbox.CheckboxMapper
import app.mapper.dalsavo.DalsaVoMapper
import app.mapper.scrollingheader.ScrollingHeaderViewMapper
import app.mapper.select.SelectMapper
import app.mapper.selectedvalue.SelectedValueMapper
import app.mapper3.IconMapper
import app.multiselect.MultiSelectMapper
import app.navigation.NavigationBarMapper
import app.navigation.SearchBarNavigationMapper
import app.notification.NotificationPageMapper
import app.notification.mapper.NotificationItemMapper
import app.notification.mapper.NotificationListMapper
import pagecontent.PageContainerViewDataMapper
import flow.mapping.TQPageFlowStackMapper
import paragraph.ParagraphViewDataMapper
import app.alrinia.AlriNiaViewDataMapper
import app.progressbar.mapper.ProgressBarMapper
import meltano.MeltaNoMapper
import app.belbevo.BelbeVoItemMapper
import app.belbevo.BelbeVoMapper
import app.scrollarea.ScrollAreaMapper
import app.separator.SeparatorMapper
import app.slider.SliderMapper
import stack.StackViewMapper
import stacksection.StackSectionMapper
import starrating.StarRatingMapper
import ui.sticky.StickyMapper
import prinevan.StockSharedMapper
import app.stockstatus.StockStatusBadgeMapper
import switchwidget.SwitchMapper
import app.tabs.TabsItemMapper
import app.tabs.TabsMapper
import tag.TagViewMapper
import app.tagcontainer.TagContainerMapper
import app.text.mapper.TextMapper
import app.textfield.TextFieldMapper
import textlist.TextListMapper
import app.textlist3.DalsaVoListMapper
import app.tooltip.TooltipMapper
import app.ui.accordion.AccordionItemMapper
import app.ui.accordion.AccordionMapper
import app.ui.badge.BadgeViewMapper
import app.ui.components.CarouselComponent
import app.ui.components.ChildComponent
import app.ui.components.ChildrenComponent
import app.ui.components.FlowComponent
import app.ui.components.ListingCardComponent
import app.ui.components.StackComponent
import app.ui.rangepicker.RangePickerViewMapper
import app.video.VideoMapper
import app.model3.AdSlotData
import app.model3.AccordionData
import app.model3.AppBar
import app.model3.AutoComplete
import app.model3.Badge
import app.model3.Badged
import app.model3.BadgeWrapperData
import app.model3.Barcode
import app.model3.BaseComponent
import app.model3.Button2
import app.model3.Carousel
import app.model3.Chip
import app.model3.ColoredVariantData
import app.model3.ContainerData
import app.model3.ContentPanel
import app.model3.DrillDown
import app.model3.DrillDownOption
import app.model3.EditorialAvatarData
import app.model3.EditorialCollapseData
import app.model3.EditorialQuoteData
import app.model3.EditorialShareData
import app.model3.EditorialTableData
import app.model3.EditorialTagData
import app.model3.EditorsRatingData
import app.model3.ExpandableSectionData
import app.model3.ExpandableTextData
import app.model3.FooterLayout
import app.model3.FormField
import app.model3.BriviFenData
import app.model3.GridData
import app.model3.GridItemData
import app.model3.GroupAction
import app.model3.HTMLContentData
import app.model3.HeroCard
import app.model3.IconAction
import app.model3.IconList
import app.model3.IconListData
import app.model3.ImageActionData
import app.model3.ImageTileData
import app.model3.ItemList
import app.model3.LinkData
import app.model3.LinkGroup
import app.model3.ListContainer
import app.model3.ListItem
import app.model3.MaxWidthContainer
import app.model3.Media
import app.model3.MediaCard
import app.model3.MediaTabsData
import app.model3.MessageItem
import app.model3.NotificationPageData
import app.model3.OverlayData
import app.model3.PlaceholderComponent
import app.model3.PlaceholderData
import app.model3.PostBackContainerData
import app.model3.ProgressBarData
import app.model3.RadiusMap
import app.model3.RangePicker
import app.model3.ResponsiveImageData
import app.model3.Row
import app.model3.SearchWrapper
import app.model3.Section2
import app.model3.SelectableChipData
import app.model3.SelectedValueData
import app.model3.SeparatorData
import app.model3.SliderData
import app.model3.Stack
import app.model3.Stack2
import app.model3.StackData
import app.model3.StackSectionData
import app.model3.StarRatingData
import app.model3.StatusWrapperData
import app.model3.StockSharedData
import app.model3.StockStatusData
import app.model3.StyledText
import app.model3.SwitchData2
import app.model3.TabItemData
import app.model3.TabsData2
import app.model3.TagContainerData
import app.model3.TagData
import app.model3.TextInputData
import app.model3.Toggle
import app.model3.VideoData
import app.model3.VideoData2
import app.model3.VisibilityWrapper
import app.model3.Wrapper

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.EditorialShareMapper
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * Marked with the New Relic agent's Instrumented annotation. All delegate mappers come through the
 * constructor and are held for the life of this object, so every map call reuses the same delegate
 * instances. The back-references and values pushed into those delegates stay on them after each
 * call returns.
 */
@Instrumented
class ComponentMapper(
    private val textMapper: TextMapper,
    private val imageMapper: ImageViewDataMapper,
    private val videoMapper: VideoMapper,
    private val iconMapper: IconMapper,
    private val iconButtonMapper: IconButtonMapper,
    private val carouselMapper: CarouselMapper,
    private val cardsMapper: CardViewMapper,
    private val buttonMapper: ButtonMapper,
    private val adsMapper: AdsViewDataMapper,
    private val stackMapper: StackViewMapper,
    private val pageContainerMapper: PageContainerViewDataMapper,
    private val dalsaVoMapper: DalsaVoMapper,
    private val flexibleSpaceMapper: FlexibleSpaceMapper,
    private val gridItemMapper: GridItemMapper,
    private val gridMapper: GridMapper,
    private val badgeMapper: BadgeViewMapper,
    private val paragraphMapper: ParagraphViewDataMapper,
    private val editorialAvatarMapper: EditorialAvatarMapper,
    private val linkMapper: LinkViewMapper,
    private val separatorMapper: SeparatorMapper,
    private val headingMapper: HeadingViewDataMapper,
    private val editorialTagMapper: EditorialTagMapper,
    private val tagMapper: TagViewMapper,
    private val dividerMapper: DividerMapper,
    private val editorialQuote: EditorialQuoteMapper,
    private val editorialArticleHeroMapper: MiviDorMapper,
    private val miviDorBadgeMapper: MiviDorBadgeMapper,
    private val textListMapper: TextListMapper,
    private val navigationBarMapper: NavigationBarMapper,
    private val editorialEditorsRatingMapper: EditorialEditorsRatingMapper,
    private val editorialProgressBarMapper: ProgressBarMapper,
    private val stickyMapper: StickyMapper,
    private val accordionMapper: AccordionMapper,
    private val accordionItemMapper: AccordionItemMapper,
    private val drillDownMapper: TQDrillDownViewDataMapper,
    private val formMapper: FormViewDataMapper,
    private val htmlContentMapper: HTMLContentMapper,
    private val dalsaVoListMapper: DalsaVoListMapper,
    private val alriNiaMapper: AlriNiaViewDataMapper,
    private val tooltipMapper: TooltipMapper,
    private val tabsMapper: TabsMapper,
    private val tabMapper: TabsItemMapper,
    private val scrollAreaMapper: ScrollAreaMapper,
    private val pageFlowStackMapper: TQPageFlowStackMapper,
    private val dalsaNoMapper: DalsaNoMapper,
    private val listingCardMapper: ListingCardMapper,
    private val editorialArticleGallery: EditorialArticleGalleryMapper,
    private val editorialBrightCoveVideoMapper: BrightCoveVideoMapper,
    private val multiSelectMapper: MultiSelectMapper,
    private val expandedMapper: ExpandedViewMapper,
    private val flowListMapper: ListMapper,
    private val editorialCollapseMapper: EditorialCollapseMapper,
    private val inlineCarouselMapper: InlineCarouselMapper,
    private val textFieldMapper: TextFieldMapper,
    private val editorialTableMapper: EditorialTableMapper,
    private val rangePickerMapper: RangePickerViewMapper,
    private val galleryInlineMapper: GalleryInlineMapper,
    private val avatarMapper: AvatarViewDataMapper,
    private val starRatingMapper: StarRatingMapper,
    private val selectMapper: SelectMapper,
    private val editorialShare: EditorialShareMapper,
    private val driverCardMapper: DriverCardMapper,
    private val alertMapper: AlertViewDataMapper,
    private val switchMapper: SwitchMapper,
    private val expandableTextMapper: ExpandableTextMapper,
    private val stockSharedMapper: StockSharedMapper,
    private val searchBarNavigationBarFeatureMapper: SearchBarNavigationMapper,
    private val autoCompleteMapper: AutoCompleteViewDataMapper,
    private val selectedValueMapper: SelectedValueMapper,
    private val sliderMapper: SliderMapper,
    private val velveRioMapper: VelveRioMapper,
    private val stackSectionMapper: StackSectionMapper,
    private val scrollingHeaderNavFeatureMapper: ScrollingHeaderViewMapper,
    private val tagContainerMapper: TagContainerMapper,
    private val meltaNo: MeltaNoMapper,
    private val checkboxMapper: CheckboxMapper,
    private val briviVanMapper: BriviVanMapper,
    private val barcodeMapper: BarcodeImageMapper,
    private val stockStatusBadgeMapper: StockStatusBadgeMapper,
    private val dropdownMenuMapper: DropdownMenuMapper,
    private val briviFenMapper: BriviFenMapper,
    private val zoomableImageMapper: ZoomableImageMapper,
    private val overlayIconMapper: OverlayIconMapper,
    private val mapMapper: MapViewDataMapper,
    private val belbeVoItemMapper: BelbeVoItemMapper,
    private val belbeVoMapper: BelbeVoMapper,
    private val toastMapper: ToastMapper,
    private val notificationListMapper: NotificationListMapper,
    private val notificationListItemMapper: NotificationItemMapper,
    private val notificationPageEmptyMapper: NotificationPageMapper,
    private val cardButtonMapper: CardButtonMapper,
    private val logoMapper: LogoMapper,
) {

    // Null until setScreenName is called, and map never clears it. Read only in the AdSlotData
    // branch, where it is passed to adsMapper.setAdPosition at the time of each call, so changing
    // it affects only ad slots mapped afterwards.
    private var screenName: String? = null
    // Null until setPageTitle is called. Used only by the GroupAction branch, which passes it to
    // stackMapper.setSourceId just before mapping; the other stack-like types do not receive it.
    private var pageTitle: String? = null

    // Holds the reference it was given: the OverlayData branch forwards this same HashMap object,
    // or null if setComponentCache was never called, to tooltipMapper. No other branch reads it.
    private var componentCache: HashMap<String, TQTypeBase>? = null

    // Branches are tested top to bottom and the first matching is check wins, so if a model class
    // matched two listed types only the earlier branch would run; reordering branches can change
    // results. A null argument fails every is check and falls to else, returning null, as does any
    // BaseComponent subtype with no branch. Pairings are by type, not by name: VideoData2 goes to
    // videoMapper while VideoData goes to editorialBrightCoveVideoMapper, and FormField is handled
    // by selectMapper. The return value is whatever the chosen delegate produces.
    fun map(data: BaseComponent?): TQTypeBase? =
        when (data) {
            is Button2 -> buttonMapper.toButtonViewData(data)
            is FormField -> selectMapper.toViewData(data)
            is CarouselComponent -> {
                // The back-reference is set on every call rather than once, so the delegate points
                // at this mapper each time before map runs. Calling map before the setter would
                // run the delegate with whatever reference it held from earlier.
                inlineCarouselMapper.setWidgetMapper(this)
                inlineCarouselMapper.map(data)
            }
            is ListingCardComponent -> {
                // Same two-step order as the carousel branch: listingCardMapper receives this
                // instance, then maps the ListingCardComponent.
                listingCardMapper.setWidgetMapper(this)
                listingCardMapper.map(data)
            }
            is StackComponent -> {
                // StackComponent goes to flowListMapper, a ListMapper, which receives this instance
                // first like the other container mappers.
                flowListMapper.setWidgetMapper(this)
                flowListMapper.map(data)
            }
            is ChildComponent -> {
                // ChildComponent goes to expandedMapper, an ExpandedViewMapper, rather than to a
                // child-specific mapper; ChildrenComponent below uses a different delegate.
                expandedMapper.setWidgetMapper(this)
                expandedMapper.map(data)
            }

            is ChildrenComponent -> {
                // dalsaNoMapper uses setMapper rather than setWidgetMapper, but it is given this
                // instance in the same position before toViewData.
                dalsaNoMapper.setMapper(this)
                dalsaNoMapper.toViewData(data)
            }
            is AdSlotData -> {
                // Example: after setScreenName("home"), mapping an AdSlotData calls
                // adsMapper.setAdPosition("home") and then adsMapper.map. Without any
                // setScreenName call, the position passed is null. Unlike the container branches,
                // this delegate is given no back-reference.
                adsMapper.setAdPosition(screenName)
                adsMapper.map(data)
            }
            is MediaCard -> {
                // cardsMapper receives the reference via setBaseMapper and then builds the result
                // with toCardViewData, not map. Method names differ per delegate and follow each
                // one's own API.
                cardsMapper.setBaseMapper(this)
                cardsMapper.toCardViewData(data)
            }
            is Carousel -> {
                // Carousel, the model type, goes to carouselMapper, while CarouselComponent above
                // goes to inlineCarouselMapper; the two are separate delegates.
                carouselMapper.setComponentMapper(this)
                carouselMapper.map(data)
            }
            is ColoredVariantData -> iconMapper.toIconViewData(data)
            is PlaceholderComponent -> overlayIconMapper.toOverlayIconViewData(data)
            is BadgeWrapperData -> {
                // Here the reference is assigned to the typeBaseMapper property instead of passed
                // to a setter. The ordering rule is the same: it must be in place before map.
                iconButtonMapper.typeBaseMapper = this
                iconButtonMapper.map(data)
            }
            is VideoData2 -> videoMapper.map(data)
            is ResponsiveImageData -> imageMapper.toImageViewData(data)
            is app.model3.TextStyleData -> textMapper.map(data)
            is GroupAction -> {
                // GroupAction needs two values before mapping: this instance and the current
                // pageTitle, which may be null. Both setters run on each call, so a title changed
                // between pages reaches the next GroupAction mapped.
                stackMapper.setTypeMapper(this)
                stackMapper.setSourceId(pageTitle)
                stackMapper.map(data)
            }
            is MaxWidthContainer -> {
                // setTypeResolver is this delegate's name for the back-reference; the
                // MaxWidthContainer is then mapped with it in place.
                pageContainerMapper.setTypeResolver(this)
                pageContainerMapper.map(data)
            }
            is FlowComponent -> {
                // FlowComponent is mapped by mapPageFlowStack after baseMapper is set. The
                // StackComponent branch above uses flowListMapper instead, so the two flow-related
                // types take different paths.
                pageFlowStackMapper.baseMapper = this
                pageFlowStackMapper.mapPageFlowStack(data)
            }
            is Row -> dalsaVoMapper.map(data)
            is PlaceholderData -> flexibleSpaceMapper.map(data)
            is GridItemData -> {
                // GridItemData and GridData use separate delegates, and each is given this
                // instance before mapping.
                gridItemMapper.setTypeMapper(this)
                gridItemMapper.map(data)
            }
            is GridData -> {
                gridMapper.setTypeMapper(this)
                gridMapper.map(data)
            }
            is StyledText -> badgeMapper.toBadgeViewData(data)
            is Stack -> {
                // Several similarly named types go to unrelated delegates: Stack to
                // paragraphMapper, Stack2 to dividerMapper, StackData to headingMapper,
                // StackComponent to flowListMapper and StackSectionData to stackSectionMapper.
                // Check the branch, not the name, when tracing a result.
                paragraphMapper.elementMapper = this
                paragraphMapper.toViewData(data)
            }
            is EditorialAvatarData -> editorialAvatarMapper.toViewData(data)
            is LinkData -> linkMapper.map(data)
            is SeparatorData -> separatorMapper.toViewData(data)
            is StackData -> {
                headingMapper.setWidgetMapper(this)
                headingMapper.mapHeading(data)
            }
            is EditorialTagData -> {
                editorialTagMapper.setTypeMapper(this)
                editorialTagMapper.map(data)
            }
            is SelectableChipData -> tagMapper.map(data)
            is Stack2 -> dividerMapper.mapDivider(data)
            is EditorialQuoteData -> editorialQuote.mapToViewData(data)
            is Badged -> {
                // Badged goes to the editorialArticleHeroMapper field, typed MiviDorMapper, and
                // Badge, just below, goes to miviDorBadgeMapper; both get this instance first.
                editorialArticleHeroMapper.setContentMapper(this)
                editorialArticleHeroMapper.toViewData(data)
            }
            is Badge -> {
                miviDorBadgeMapper.setTypeMapper(this)
                miviDorBadgeMapper.map(data)
            }
            is IconListData -> textListMapper.mapToViewData(data)
            is PostBackContainerData -> {
                // formMapper gets the back-reference through setResolver before building the
                // PostBackContainerData view data with toFormViewData.
                formMapper.setResolver(this)
                formMapper.toFormViewData(data)
            }
            is AppBar -> {
                navigationBarMapper.setItemMapper(this)
                navigationBarMapper.map(data)
            }
            is EditorsRatingData -> {
                editorialEditorsRatingMapper.setTypeMapper(this)
                editorialEditorsRatingMapper.map(data)
            }
            is ProgressBarData -> editorialProgressBarMapper.map(data)
            is app.model3.StickyData -> {
                // StickyData, like TextStyleData above, is written with its app.model3 prefix
                // because it is not imported; the is check works the same way. The back-reference
                // here is the itemMapper property.
                stickyMapper.itemMapper = this
                stickyMapper.toViewData(data)
            }
            is AccordionData -> {
                accordionMapper.setTypeMapper(this)
                accordionMapper.map(data)
            }
            is ExpandableSectionData -> {
                accordionItemMapper.setTypeMapper(this)
                accordionItemMapper.map(data)
            }
            is DrillDown -> {
                drillDownMapper.setTypeMapper(this)
                drillDownMapper.map(data)
            }
            is HTMLContentData -> htmlContentMapper.toViewData(data)
            is IconList -> {
                // IconList goes to dalsaVoListMapper with this instance, while IconListData above
                // goes to textListMapper with no back-reference.
                dalsaVoListMapper.setItemMapper(this)
                dalsaVoListMapper.toViewData(data)
            }
            is TabsData2 -> {
                // tabsMapper and tabMapper both expose a typeMapper property. Each is set
                // separately, since setting one does not set the other.
                tabsMapper.typeMapper = this
                tabsMapper.map(data)
            }
            is TabItemData -> {
                tabMapper.typeMapper = this
                tabMapper.map(data)
            }
            is ContentPanel -> {
                alriNiaMapper.setTypeMapper(this)
                alriNiaMapper.map(data)
            }
            is OverlayData -> {
                // OverlayData is the only branch with three steps: back-reference, then the shared
                // componentCache, then map. The cache is forwarded as held, possibly null, so
                // setComponentCache must run before an overlay is mapped for tooltipMapper to
                // receive a map.
                tooltipMapper.setComponentMapper(this)
                tooltipMapper.setComponentCache(componentCache)
                tooltipMapper.map(data)
            }
            is FooterLayout -> {
                scrollAreaMapper.setComponentMapper(this)
                scrollAreaMapper.map(data)
            }
            is ItemList -> {
                // ItemList is mapped by editorialArticleGallery after its itemMapper property is
                // set.
                editorialArticleGallery.itemMapper = this
                editorialArticleGallery.map(data)
            }
            is VideoData -> editorialBrightCoveVideoMapper.map(data)
            is DrillDownOption -> multiSelectMapper.map(data)
            is EditorialCollapseData -> {
                // editorialCollapseMapper takes the back-reference through a property named
                // mapper.
                editorialCollapseMapper.mapper = this
                editorialCollapseMapper.map(data)
            }
            is ContainerData -> {
                // ContainerData is handled by galleryInlineMapper, which is given this instance
                // via setMapper before toViewData.
                galleryInlineMapper.setMapper(this)
                galleryInlineMapper.toViewData(data)
            }
            is TextInputData -> textFieldMapper.map(data)
            is EditorialTableData -> {
                editorialTableMapper.setTypeMapper(this)
                editorialTableMapper.map(data)
            }
            is RangePicker -> {
                // rangePickerMapper receives this instance through setListener, then builds its
                // result with toRangePickerViewData.
                rangePickerMapper.setListener(this)
                rangePickerMapper.toRangePickerViewData(data)
            }
            is Media -> {
                // Media goes to avatarMapper, which gets this instance before map.
                avatarMapper.setTypeMapper(this)
                avatarMapper.map(data)
            }
            is StarRatingData -> starRatingMapper.map(data)
            is EditorialShareData -> editorialShare.map(data)
            is HeroCard -> {
                // driverCardMapper takes the back-reference via setBadgeMapper before mapping the
                // HeroCard.
                driverCardMapper.setBadgeMapper(this)
                driverCardMapper.map(data)
            }
            is StatusWrapperData -> {
                // StatusWrapperData goes to alertMapper, which, like pageContainerMapper, takes
                // this instance through setTypeResolver.
                alertMapper.setTypeResolver(this)
                alertMapper.map(data)
            }
            is SwitchData2 -> switchMapper.toSwitchViewData(data)
            is StockSharedData -> stockSharedMapper.map(data)
            is ExpandableTextData -> expandableTextMapper.toViewData(data)
            is SearchWrapper -> {
                // SearchWrapper and AppBar both end in navigation-bar delegates, but different
                // ones: searchBarNavigationBarFeatureMapper here and navigationBarMapper above.
                searchBarNavigationBarFeatureMapper.setItemMapper(this)
                searchBarNavigationBarFeatureMapper.map(data)
            }
            is AutoComplete -> autoCompleteMapper.toAutoCompleteViewData(data)
            is SliderData -> sliderMapper.mapSlider(data)
            is SelectedValueData -> selectedValueMapper.map(data)
            is MediaTabsData -> velveRioMapper.map(data)
            is StackSectionData -> {
                stackSectionMapper.setItemMapper(this)
                stackSectionMapper.map(data)
            }
            is Wrapper -> {
                scrollingHeaderNavFeatureMapper.setBaseMapper(this)
                scrollingHeaderNavFeatureMapper.toScrollingHeaderViewData(data)
            }
            is TagContainerData -> tagContainerMapper.map(data)
            is VisibilityWrapper -> {
                // The meltaNo field has its typeMapper property set to this instance before the
                // VisibilityWrapper is mapped.
                meltaNo.typeMapper = this
                meltaNo.map(data)
            }
            is Chip -> checkboxMapper.toViewData(data)
            is Toggle -> {
                // Toggle goes to briviVanMapper via toBriviVanViewData after its baseMapper
                // property is set. Chip, just above, goes to checkboxMapper with no
                // back-reference.
                briviVanMapper.baseMapper = this
                briviVanMapper.toBriviVanViewData(data)
            }
            is Barcode -> barcodeMapper.map(data)
            is StockStatusData -> stockStatusBadgeMapper.toViewData(data)
            is LinkGroup -> {
                // LinkGroup is mapped by dropdownMenuMapper, whose itemMapper property is set
                // first.
                dropdownMenuMapper.itemMapper = this
                dropdownMenuMapper.toViewData(data)
            }
            is BriviFenData -> {
                briviFenMapper.setTypeMapper(this)
                briviFenMapper.mapGallery(data)
            }
            is ImageTileData -> zoomableImageMapper.toZoomableImageViewData(data)
            is RadiusMap -> mapMapper.map(data)
            is ListItem -> {
                // ListItem and Section2 go to two separate delegates, belbeVoItemMapper and
                // belbeVoMapper, and each is given this instance via setBaseMapper.
                belbeVoItemMapper.setBaseMapper(this)
                belbeVoItemMapper.toBelbeVoItemViewData(data)
            }
            is Section2 -> {
                belbeVoMapper.setBaseMapper(this)
                belbeVoMapper.toBelbeVoViewData(data)
            }
            is MessageItem -> {
                // notificationListItemMapper receives this instance through a method named
                // setDividerStyle. The same name is used on notificationListMapper for
                // ListContainer below.
                notificationListItemMapper.setDividerStyle(this)
                notificationListItemMapper.toNotificationListItem(data)
            }
            is ListContainer -> {
                notificationListMapper.setDividerStyle(this)
                notificationListMapper.toNotificationListViewData(data)
            }
            is NotificationPageData -> {
                // NotificationPageData is handled by the notificationPageEmptyMapper field after
                // setMapper gives it this instance.
                notificationPageEmptyMapper.setMapper(this)
                notificationPageEmptyMapper.map(data)
            }
            is IconAction -> {
                // IconAction is the last branch with a back-reference. The TagData and
                // ImageActionData branches after it go straight to toastMapper and logoMapper, and
                // anything else returns null.
                cardButtonMapper.setTypeMapper(this)
                cardButtonMapper.map(data)
            }

            is TagData -> toastMapper.toToastViewData(data)
            is ImageActionData -> logoMapper.toLogoViewData(data)

            else -> null
        }

    // Stores the value only; nothing is mapped or forwarded until an AdSlotData is passed to map.
    // Passing null clears it.
    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    // Stores the value for later GroupAction mapping. Null is accepted and is forwarded as null.
    fun setPageTitle(pageTitle: String?) {
        this.pageTitle = pageTitle
    }

    // Keeps the given map reference, or null. It reaches tooltipMapper only when an OverlayData is
    // mapped afterwards.
    fun setComponentCache(componentCache: HashMap<String, TQTypeBase>?) {
        this.componentCache = componentCache
    }
}
