package sections

import androidx.compose.foundation.lazy.LazyListScope
import app.widget.render.TQManagerComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData

/**
 * Lays a stack section out as rows of a lazy list, so a long page only composes what is on screen.
 */
object AdditionalFilterAdapter {

    /**
     * Adds one row for the section's label, when it has one, then one row per child: the padded
     * children when the mapper made them, else the plain ones. Row keys start with the section id,
     * so two sections never share a key.
     */
    fun addStackSection(
        lazyColumn: LazyListScope,
        section: TQStackSectionViewData,
        onAction: (TQSelraNo) -> Unit,
        backgrounds: ColorBackgrounds
    ) {
        section.label?.let { label ->
            lazyColumn.item(key = "${section.id}-label") {
                TQManagerComponent(tqTypeBase = label, backgrounds = backgrounds, onActionClick = onAction)
            }
        }
        val children = section.childrenList ?: section.children.orEmpty()
        lazyColumn.items(count = children.size, key = { index -> "${section.id}-$index" }) { index ->
            TQManagerComponent(tqTypeBase = children[index], backgrounds = backgrounds, onActionClick = onAction)
        }
    }
}
