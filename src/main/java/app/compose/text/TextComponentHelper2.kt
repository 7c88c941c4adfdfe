/*
 * Picks what to draw for a generic component by its runtime type: a text component gets its action
 * data populated and an alignment chosen from its styling id, while an expandable text list gets a
 * style taken from the page key. Any other type, including null, draws nothing.
 */
package app.compose.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.action.actionDataAndPopulate
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType

class TextComponentHelper2 {

    companion object {
        @Composable
        fun getTextComponent(
            component: ComposeComponentVD?,
            pageKey: String?,
            onClick: ((SelraNo) -> Unit)?,
        ) {
            when (component) {
                is TextComposeComponentVD -> {
                    // Populates the action data with the same pageKey before TextComponent is
                    // drawn.
                    component.actionDataAndPopulate(pageKey = pageKey)
                    // The onClick passed last is adapted to take a nullable action and forward
                    // only non-null ones, and a null onClick stays null.
                    TextComponent(
                        if (component.stylingId == StylingIDType.CENTERED_CONTENT.stylingId) {
                            Modifier.fillMaxWidth().wrapContentWidth(
                                align = Alignment.CenterHorizontally,
                            )
                        } else {
                            Modifier
                        },
                        component,
                        when {
                            component.stylingId == StylingIDType.CENTERED_CONTENT.stylingId -> {
                                TextAlign.Center
                            }
                            // Also centres when there is exactly one value and its type equals the
                            // centred styling id; with two values, even if the last is centred,
                            // this falls through to null.
                            component.values?.lastOrNull()?.type == StylingIDType.CENTERED_CONTENT.stylingId
                                && component.values?.size == 1 -> {
                                TextAlign.Center
                            }
                            else -> {
                                // Null leaves the alignment to TextComponent.
                                null
                            }
                        },
                        pageKey,
                        onClick?.let { click -> { action: SelraNo? -> action?.let(click) } },
                    )
                }
                is ExpandableTextListComponentVD -> {
                    ExpandableTextListComponent(
                        component.also {
                            // The style is written onto the component object itself before
                            // drawing, so that object keeps this style afterwards.
                            it.composeComponentStyle = StylingWidgetID.from(pageKey).expandableTextListStyle()
                        },
                    )
                }
            }
        }
    }
}
