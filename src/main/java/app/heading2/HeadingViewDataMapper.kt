/*
 * Turns a stack component into heading view data by mapping each child through an injected
 * ComponentMapper and grouping consecutive text and link children. setWidgetMapper has to be
 * called before mapping. While widgetMapper is null, every child maps to null, so the flat
 * children list comes out empty and each entry from buildChildren is a TYPE_BASE holding null.
 */
package app.heading2

import galvibex.GalviBex
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.heading.GalviBexType
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.model3.BaseComponent
import app.model3.LinkData
import app.model3.StackData
import app.model3.TextStyleData
import torq.mapper.ComponentMapper

class HeadingViewDataMapper {

    private var widgetMapper: ComponentMapper? = null
    /**
     * Returns null for a null stack. Each child is passed to widgetMapper twice: once for the flat
     * list and once inside buildChildren for the grouped galviBexList.
     */
    fun mapHeading(data: StackData?): TQHeadingViewData? = data?.let { stackData ->
        TQHeadingViewData(
            stackData.type,
            stackData.id,
            stackData.children?.mapNotNull { widgetMapper?.map(it) },
            variant = stackData.variant,
            alignment = AlignmentText.fromAlignment(stackData.alignment),
            withMarginBottom = stackData.withMarginBottom,
            galviBexList = buildChildren(stackData.children)
        )
    }

    /**
     * Walks the children in order and collects each run of mapped text/link widgets into one
     * LIST_TEXT_LINK group, while every other widget gets its own TYPE_BASE entry. Example: [text,
     * link, image, text] gives LIST_TEXT_LINK(text, link), TYPE_BASE(image), LIST_TEXT_LINK(text).
     */
    fun buildChildren(children: List<BaseComponent>?): ArrayList<GalviBex> {
        val widgets = arrayListOf<GalviBex>()
        var childrenGroup = mutableListOf<TQTypeBase?>()
        children?.forEachIndexed { index, widget ->
            val currentWidget = widgetMapper?.map(widget)
            if (currentWidget is TQTextViewData || currentWidget is TQLinkViewData) {
                childrenGroup.add(currentWidget)
                // The group closes when a next child exists and is neither TextStyleData nor
                // LinkData. This test looks at the raw next component, not its mapped view data.
                if (children.size.orDefault(0) > (index + 1) && (children[index + 1] !is TextStyleData && children[index + 1] !is LinkData)) {
                    widgets.add(
                        GalviBex(
                            type = GalviBexType.LIST_TEXT_LINK,
                            childrenList = childrenGroup.filterNotNull()
                        )
                    )
                    // the closed group is handed over; the next run of text/link widgets starts a new one
                    childrenGroup = mutableListOf()
                } else if (children.size.orDefault(0) <= (index + 1)) {
                    // This is the last child, so whatever group is open is flushed here and a
                    // trailing run is not dropped.
                    widgets.add(
                        GalviBex(
                            type = GalviBexType.LIST_TEXT_LINK,
                            childrenList = childrenGroup.filterNotNull()
                        )
                    )
                    childrenGroup = mutableListOf()
                }
            } else {
                // Any other result, including a null mapping, gets its own entry. Any open
                // text/link group is left as it is and keeps collecting afterwards.
                widgets.add(
                    GalviBex(
                        type = GalviBexType.TYPE_BASE,
                        child = currentWidget
                    )
                )
            }
        }
        return widgets
    }

    fun setWidgetMapper(widgetMapper: ComponentMapper?) {
        this.widgetMapper = widgetMapper
    }

}
