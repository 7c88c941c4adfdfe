/*
 * Builds the body of a bottom-sheet dialog: an optional title above two right-aligned rows of
 * buttons. Each (label, action) pair becomes button view data through ComposeComponentFactory,
 * with positive pairs getting bold transparent styling and negative pairs normal transparent
 * styling. The local DrawButtonRow then draws each list. Every click goes back through the single
 * onActionClick callback with that pair's SelraNo, so the caller tells the buttons apart by that
 * value.
 */
package app.dialog.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID

import app.compose.ComposeComponentFactory
import styling.getTextStyle

@Composable
fun BottomSheetDialogContentComponent(
    title: String? = null,
    positiveButtons: List<Pair<String, SelraNo>> = emptyList(),
    negativeButtons: List<Pair<String, SelraNo>> = emptyList(),
    onActionClick: ((SelraNo) -> Unit)? = null
) {
    // Pair order is kept, so the first positive pair becomes the leftmost button of the top row;
    // the list is rebuilt on every recomposition.
    val positiveButtonsVD = positiveButtons.map {
        ComposeComponentFactory.buildButton(
            title = it.first,
            selraNo = it.second,
            stylingId = StylingButtonID.TRANSPARENT_BOLD.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        )
    }

    // Same mapping as above, differing only in the normal-weight styling id.
    val negativeButtonsVD = negativeButtons.map {
        ComposeComponentFactory.buildButton(
            title = it.first,
            selraNo = it.second,
            stylingId = StylingButtonID.TRANSPARENT_NORMAL.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws the given buttons in one row; nothing is drawn for an empty list
        @Composable
        fun DrawButtonRow(
            onActionClick: ((SelraNo) -> Unit)?,
            buttons: List<ButtonComponentVD>
        ) {
            if (buttons.isNotEmpty()) {
                // spacedBy with Alignment.End packs the buttons against the right edge with 10 dp
                // between them, so two buttons sit flush right with one 10 dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    buttons.forEach {
                        // onActionClick may be null, and it is passed to every button; a button
                        // without an action reports nothing.
                        ButtonComponent(
                            componentVD = it,
                            onClick = onActionClick?.let { click -> { action: SelraNo? -> action?.let(click) } }
                        )
                    }

                }
            }
        }

        // A null title draws nothing, and the first button row moves up to the top of the padded
        // column.
        title?.let {
            Text(
                text = it,
                style = getTextStyle(styling = TextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16F))
            )
        }
        // The positive row is drawn above the negative one, and an empty list skips its row
        // entirely.
        DrawButtonRow(onActionClick, positiveButtonsVD)
        DrawButtonRow(onActionClick, negativeButtonsVD)
    }
}
