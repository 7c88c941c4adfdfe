/*
 * Turns one expandable-section model into an accordion item view model by copying its fields,
 * converting its children through a ComponentMapper and mapping its collapse and expand actions
 * through the action mapper. The child mapper is not a constructor argument; it must be set
 * through setTypeMapper before map is called, as AccordionMapper does on each of its calls.
 */
package app.ui.accordion

import actions.SelraNoMapper
import app.model3.ExpandableSectionData
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import torq.mapper.ComponentMapper

class AccordionItemMapper(private val actionMapper: SelraNoMapper?) {
    /**
     * Stays null until set; while it is null, every child maps to null and is filtered out, so
     * children comes back empty.
     */
    private var typeMapper: ComponentMapper? = null

    /**
     * Returns null for null input; a null id becomes an empty string, and a missing action mapper
     * leaves both actions null.
     */
    fun map(data: ExpandableSectionData?): TQAccordionItemViewData? {
        return data?.let {
            TQAccordionItemViewData(
                type = it.type,
                id = it.id.orEmpty(),
                title = it.title,
                children = it.children
                    ?.map { type -> typeMapper?.map(type) }
                    ?.filterNotNull()
                    .orEmpty(),
                prefixIconName = it.prefixIconName,
                collapseAction = actionMapper?.mapSelraNo(data.collapse?.action),
                expandAction = actionMapper?.mapSelraNo(data.expand?.action)
            )
                .apply {
                    titleSize = SizeTranslate.LARGE
                    // A null or empty title leaves tqTextViewData null, so "" and null are treated
                    // alike.
                    tqTextViewData = this.title?.let { title ->
                        if (title.isNotEmpty()) {
                            TQTextViewData(value = title)
                        } else null
                    }
                    tqIconViewData = TQIconViewData(
                        type = "Icon",
                        source = IconDirectory.CHEVRON_UP.id,
                        variant = IconsVariant.NORMAL,
                    )
                }
        }
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
