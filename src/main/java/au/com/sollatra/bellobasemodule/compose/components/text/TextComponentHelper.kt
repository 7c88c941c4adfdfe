/*
 * Renders one component view-data item by checking its runtime type. A text component first gets
 * theme styles applied from themeId. Its own stylingId and values then decide a
 * horizontal-centring modifier and a text alignment, and it goes to TextComponent with the link
 * callback. An expandable text list gets its style resolved from themeId and is handed to
 * ExpandableTextListComponent. A null or any other type matches no branch and draws nothing.
 */
package au.com.sollatra.bellobasemodule.compose.components.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.setTextStyles
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingIDType

class TextComponentHelper {
    companion object {
        @Composable
        fun GetTextComponent(
            vd: ComposeComponentVD?,
            themeId: String?,
            hideEmptyLinkAction: ((SelraNo?) -> Unit)?
        ) {
            // The when has no else branch, so an unmatched or null vd emits no UI rather than
            // failing.
            when (vd) {
                is TextComposeComponentVD -> {
                    // This runs before stylingId and values are read below and before vd reaches
                    // TextComponent.
                    vd.setTextStyles(themeId)
                    // fillMaxWidth comes first so that wrapContentWidth has the full row width to
                    // centre the text's own width within; without it there is no spare room to
                    // centre in.
                    val modifier = if (vd.stylingId == StylingIDType.CENTERED_CONTENT.stylingId) {
                        Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally)
                    } else {
                        Modifier
                    }
                    // Text is centred when the component itself, or its only value, asks for centred content
                    val gravity = if (vd.stylingId == StylingIDType.CENTERED_CONTENT.stylingId) {
                        TextAlign.Center
                    } else if (vd.values?.lastOrNull()?.stylingId == StylingIDType.CENTERED_CONTENT.stylingId && vd.values?.size == 1) {
                        TextAlign.Center
                    } else {
                        // Null passes no explicit alignment on to TextComponent.
                        null
                    }
                    TextComponent(
                        modifier = modifier,
                        componentVD = vd,
                        textGravity = gravity,
                        sectionId = themeId,
                        onClick = hideEmptyLinkAction
                    )
                }

                is ExpandableTextListComponentVD -> {
                    // The style is stored on vd itself on each composition, right before it is
                    // rendered.
                    vd.composeComponentStyle = StylingWidgetID.from(themeId).expandableTextListStyle()
                    ExpandableTextListComponent(vd)
                }
            }
        }
    }
}
