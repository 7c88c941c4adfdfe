/*
 * Turns a JSON object into a concrete BaseComponent subtype chosen by its "type" string, so Gson
 * can parse a tree of mixed UI components that are declared only as BaseComponent. The single
 * deserialize entry point reads "type" and picks a target class from a fixed table. It then hands
 * the same JSON element back to the Gson context for that class through the deserializeAs helper.
 * Several type names share one model class, and a name missing from the table still yields a
 * component that keeps the name. The class holds no fields, so nothing carries over between calls.
 */
package com.sollatra.torq_android_shared.api.deserializer

import app.model3.AccordionData
import app.model3.AppBar
import app.model3.AdSlotData
import app.model3.AutoComplete
import app.model3.Badge
import app.model3.BadgeWrapperData
import app.model3.Badged
import app.model3.Barcode
import app.model3.BaseComponent
import app.model3.Button2
import app.model3.MediaCard
import app.model3.Carousel
import app.model3.Chip
import app.model3.ColoredVariantData
import app.model3.ContainerData
import app.model3.ContentPanel
import app.model3.DrillDown
import app.model3.DrillDownOption
import app.model3.EditorialAvatarData
import app.model3.EditorialCollapseData
import app.model3.EditorsRatingData
import app.model3.EditorialQuoteData
import app.model3.EditorialShareData
import model.EditorialTableBodyData
import model.EditorialTableCellData
import app.model3.EditorialTableData
import model.EditorialTableRowData
import app.model3.EditorialTagData
import model.ElementRefData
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
import app.model3.ItemList
import app.model3.LinkData
import app.model3.LinkGroup
import app.model3.ListContainer
import app.model3.ListItem
import app.model3.MaxWidthContainer
import app.model3.Media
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
import app.model3.SearchBar
import app.model3.SearchWrapper
import app.model3.Section2
import app.model3.SegmentedControl
import app.model3.SelectedValueData
import app.model3.SeparatorData
import app.model3.SliderData
import app.model3.Stack2
import app.model3.StackData
import app.model3.StackSectionData
import app.model3.StarRatingData
import app.model3.StatusWrapperData
import app.model3.StickyData
import app.model3.StockSharedData
import app.model3.StockStatusData
import app.model3.StyledText
import app.model3.SwitchData2
import app.model3.TabItemData
import app.model3.TabsData2
import app.model3.TagContainerData
import app.model3.TagData
import app.model3.TextInputData
import app.model3.TextStyleData
import app.model3.Toggle
import app.model3.VideoData2
import app.model3.VisibilityWrapper
import app.model3.Wrapper
import app.model3.ImageTileData
import app.ui.components.ChildComponent
import app.ui.components.ChildrenComponent
import app.ui.components.CarouselComponent
import app.ui.components.FlowComponent
import app.ui.components.ListingCardComponent
import app.ui.components.StackComponent
import metadata.item.ActionConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

/**
 * Implements Gson's JsonDeserializer contract for BaseComponent. With no fields, each result
 * depends only on the element and the context passed to deserialize.
 */
@Instrumented
class TQTypeDeserializer : JsonDeserializer<BaseComponent> {
    /**
     * Passes the whole element, "type" field included, back to the Gson context together with a
     * concrete class, so that class's own field mapping or adapter does the actual parsing. The
     * bound T : BaseComponent makes every branch of the table a valid BaseComponent result. When
     * context is null, the safe call skips parsing and returns null, so a known type then yields
     * null instead of an object. Unknown types never pass through here and still get a
     * BaseComponent.
     */
    private fun <T : BaseComponent> deserializeAs(
        clazz: Class<T>,
        context: JsonDeserializationContext?,
        element: JsonElement?
    ): T? = context?.deserialize(element, clazz)

    /**
     * typeOfT is never read. The class that comes back is picked only from the JSON "type" value,
     * whatever type Gson asked for. A null json makes the when subject null, which falls to the
     * else branch and gives BaseComponent(null). A json element that is not an object makes
     * asJsonObject throw Gson's IllegalStateException, so the caller gets an exception instead of
     * the fallback.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseComponent? {
        // Matching is exact and case-sensitive, with no trimming or lowercasing. The table is
        // many-to-one, so the model class alone does not show which name arrived. For example,
        // "ArticleCard", "ResearchCard", "StockCard" and "SplitCard" all parse as ContentPanel.
        // "TextField" and "Textarea" both become TextInputData, and each of the five MetaData
        // names becomes ActionConfig. Traced: {"type":"Toast"} gives TagData, {"type":"Foo"} gives
        // BaseComponent carrying "Foo", and an object with no "type" key gives BaseComponent
        // carrying null.
        return when (json?.asJsonObject?.get("type")?.asString) {
            "AdTargetMetaData" -> deserializeAs(ActionConfig::class.java, context, json)
            "AccordionItem" -> deserializeAs(ExpandableSectionData::class.java, context, json)
            "Accordion" -> deserializeAs(AccordionData::class.java, context, json)
            "AutoComplete" -> deserializeAs(AutoComplete::class.java, context, json)

            "BarcodeImage" -> deserializeAs(Barcode::class.java, context, json)
            "Avatar" -> deserializeAs(Media::class.java, context, json)
            "Alert" -> deserializeAs(StatusWrapperData::class.java, context, json)

            "AppNavigationBar" -> deserializeAs(AppBar::class.java, context, json)

            "DrillDown" -> deserializeAs(DrillDown::class.java, context, json)
            "DrillDownToolbar" -> deserializeAs(SearchBar::class.java, context, json)
            "DriverCard" -> deserializeAs(HeroCard::class.java, context, json)
            "DropdownMenu" -> deserializeAs(LinkGroup::class.java, context, json)
            "Divider" -> deserializeAs(Stack2::class.java, context, json)

            "EditorialProgressBar" -> deserializeAs(ProgressBarData::class.java, context, json)
            "EditorialArticleHero" -> deserializeAs(Badged::class.java, context, json)
            "EditorialImage" -> deserializeAs(ResponsiveImageData::class.java, context, json)
            "EditorialArticleGallery" -> deserializeAs(ItemList::class.java, context, json)
            "EditorialAvatar" -> deserializeAs(EditorialAvatarData::class.java, context, json)
            "EditorialQuote" -> deserializeAs(EditorialQuoteData::class.java, context, json)
            "MiviDorBadge" -> deserializeAs(Badge::class.java, context, json)
            "EditorialBrightcoveVideo" -> deserializeAs(VideoData2::class.java, context, json)
            "EditorialTags" -> deserializeAs(EditorialTagData::class.java, context, json)
            "EditorialShare" -> deserializeAs(EditorialShareData::class.java, context, json)
            "EditorialEditorsRating" -> deserializeAs(EditorsRatingData::class.java, context, json)
            "EditorialCollapse" -> deserializeAs(EditorialCollapseData::class.java, context, json)
            "EditorialTable" -> deserializeAs(EditorialTableData::class.java, context, json)
            "EditorialTableBody" -> deserializeAs(EditorialTableBodyData::class.java, context, json)
            "EditorialTableRow" -> deserializeAs(EditorialTableRowData::class.java, context, json)
            "EditorialTableCell" -> deserializeAs(EditorialTableCellData::class.java, context, json)

            "ArticleCard" -> deserializeAs(ContentPanel::class.java, context, json)
            "ScrollArea" -> deserializeAs(FooterLayout::class.java, context, json)

            "BriviFen" -> deserializeAs(BriviFenData::class.java, context, json)

            "VelveRio" -> deserializeAs(MediaTabsData::class.java, context, json)
            "Gallery" -> deserializeAs(ContainerData::class.java, context, json)
            "GridItem" -> deserializeAs(GridItemData::class.java, context, json)
            "Grid" -> deserializeAs(GridData::class.java, context, json)
            "GamAd" -> deserializeAs(AdSlotData::class.java, context, json)

            "Image" -> deserializeAs(ResponsiveImageData::class.java, context, json)
            "ZoomableImage" -> deserializeAs(ImageTileData::class.java, context, json)

            "Link" -> deserializeAs(LinkData::class.java, context, json)
            "Logo" -> deserializeAs(ImageActionData::class.java, context, json)

            "MultiSelect" -> deserializeAs(DrillDownOption::class.java, context, json)
            "Map" -> deserializeAs(RadiusMap::class.java, context, json)

            "KeyValueMetaData" -> deserializeAs(ActionConfig::class.java, context, json)

            "Icon" -> deserializeAs(ColoredVariantData::class.java, context, json)

            "InlineCarousel" -> deserializeAs(CarouselComponent::class.java, context, json)

            "NotificationItem" -> deserializeAs(MessageItem::class.java, context, json)
            "NotificationList" -> deserializeAs(ListContainer::class.java, context, json)

            "OverlayIcon" -> deserializeAs(PlaceholderComponent::class.java, context, json)

            "Paragraph" -> deserializeAs(StackData::class.java, context, json)
            "DalsaVo" -> deserializeAs(Row::class.java, context, json)
            "DalsaVoList" -> deserializeAs(IconList::class.java, context, json)

            "BelbeVo" -> deserializeAs(Section2::class.java, context, json)
            "BelbeVoItem" -> deserializeAs(ListItem::class.java, context, json)
            "ResearchCard" -> deserializeAs(ContentPanel::class.java, context, json)
            "RangePicker" -> deserializeAs(RangePicker::class.java, context, json)
            "StackSection" -> deserializeAs(StackSectionData::class.java, context, json)
            "Slider" -> deserializeAs(SliderData::class.java, context, json)

            "StarRating" -> deserializeAs(StarRatingData::class.java, context, json)
            "Stack" -> deserializeAs(GroupAction::class.java, context, json)
            "SelectedValue" -> deserializeAs(SelectedValueData::class.java, context, json)
            "StockCard" -> deserializeAs(ContentPanel::class.java, context, json)
            "StockStatusBadge" -> deserializeAs(StockStatusData::class.java, context, json)
            "Share" -> deserializeAs(StockSharedData::class.java, context, json)
            "SplitCard" -> deserializeAs(ContentPanel::class.java, context, json)
            "Select" -> deserializeAs(FormField::class.java, context, json)
            "SegmentedControl" -> deserializeAs(SegmentedControl::class.java, context, json)

            "ScreenActionMetaData" -> deserializeAs(ActionConfig::class.java, context, json)
            "ScrollingHeaderNavFeature" -> deserializeAs(Wrapper::class.java, context, json)
            "ScriptMetaData" -> deserializeAs(ActionConfig::class.java, context, json)
            "SearchBarNavFeature" -> deserializeAs(SearchWrapper::class.java, context, json)
            "Separator" -> deserializeAs(SeparatorData::class.java, context, json)
            "Sticky" -> deserializeAs(StickyData::class.java, context, json)

            "Heading" -> deserializeAs(StackData::class.java, context, json)

            "TrackingMetaData" -> deserializeAs(ActionConfig::class.java, context, json)
            "TextList" -> deserializeAs(IconListData::class.java, context, json)
            "Tag" -> deserializeAs(TagData::class.java, context, json)
            "TextField" -> deserializeAs(TextInputData::class.java, context, json)
            "Textarea" -> deserializeAs(TextInputData::class.java, context, json)
            "Text" -> deserializeAs(TextStyleData::class.java, context, json)
            "Title" -> deserializeAs(GroupAction::class.java, context, json)
            "Toast" -> deserializeAs(TagData::class.java, context, json)
            "Tab" -> deserializeAs(TabItemData::class.java, context, json)
            "TagContainer" -> deserializeAs(TagContainerData::class.java, context, json)
            "Tooltip" -> deserializeAs(OverlayData::class.java, context, json)
            "Tabs" -> deserializeAs(TabsData2::class.java, context, json)

            "Switch" -> deserializeAs(SwitchData2::class.java, context, json)

            "Video" -> deserializeAs(VideoData2::class.java, context, json)

            "Badge" -> deserializeAs(StyledText::class.java, context, json)

            "Button" -> deserializeAs(Button2::class.java, context, json)

            "HtmlContent" -> deserializeAs(HTMLContentData::class.java, context, json)

            "ElementRef" -> deserializeAs(ElementRefData::class.java, context, json)
            "ExpandableText" -> deserializeAs(ExpandableTextData::class.java, context, json)
            "Expanded" -> deserializeAs(ChildComponent::class.java, context, json)
            "Checkbox" -> deserializeAs(Chip::class.java, context, json)

            "BriviVan" -> deserializeAs(Toggle::class.java, context, json)
            "CardButton" -> deserializeAs(IconAction::class.java, context, json)
            "Card" -> deserializeAs(MediaCard::class.java, context, json)

            "ListingCard" -> deserializeAs(ListingCardComponent::class.java, context, json)

            "FlexibleSpace" -> deserializeAs(PlaceholderData::class.java, context, json)

            "DalsaNo" -> deserializeAs(ChildrenComponent::class.java, context, json)
            "FlowList" -> deserializeAs(StackComponent::class.java, context, json)
            "PageFlowStack" -> deserializeAs(FlowComponent::class.java, context, json)

            "Form" -> deserializeAs(PostBackContainerData::class.java, context, json)

            "PageContainer" -> deserializeAs(MaxWidthContainer::class.java, context, json)
            "PageEmptyContent" -> deserializeAs(NotificationPageData::class.java, context, json)

            "Carousel" -> deserializeAs(Carousel::class.java, context, json)

            "IconButton" -> deserializeAs(BadgeWrapperData::class.java, context, json)

            "MeltaNo" -> deserializeAs(VisibilityWrapper::class.java, context, json)
            // Unknown types become a plain component that only carries the type name
            else -> BaseComponent(json?.asJsonObject?.get("type")?.asString)
        }
    }
}
