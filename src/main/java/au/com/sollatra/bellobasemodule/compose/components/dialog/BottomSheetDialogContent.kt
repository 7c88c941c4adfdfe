/*
 * Renders a bottom-sheet body as a padded column: an optional title, then a centred row of primary
 * buttons and a row of cancel buttons. ComponentsFactory turns each label/action pair into a
 * button description, with bold transparent styling for the primary list and normal transparent
 * styling for the cancel list. Every button gets the same onActionSelected callback as its click
 * handler.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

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
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponent
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID

@Composable
fun BottomSheetDialogContentComponent(
    title: String? = null,
    buttonsActions: List<Pair<String, SelraNo>> = listOf(),
    cancelButtonAction: List<Pair<String, SelraNo>> = listOf(),
    onActionSelected: ((SelraNo?) -> Unit)? = null,
) {
    // Both lists are mapped again on every recomposition. Wrap-content sizing makes each button as
    // wide as its label, so the row's spacing decides the layout.
    val contentButtonVD = buttonsActions.map {
        ComponentsFactory.createGenericButton(
            it.first,
            it.second,
            stylingId = StylingButtonID.TRANSPARENT_BOLD.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        )
    }
    val cancelButtonVD = cancelButtonAction.map {
        ComponentsFactory.createGenericButton(
            it.first,
            it.second,
            stylingId = StylingButtonID.TRANSPARENT_NORMAL.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        )
    }

    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
    ) {
        // When the title is null, nothing is drawn and the button rows start at the top of the
        // padded column.
        title?.let {
            Text(
                text = title,
                style = TextStyling(
                    fontType = FontType.SEMI_BOLD_FONT,
                    fontSize = 16f
                ).getTextStyle(),
            )
        }
        // The primary row is drawn first, so cancel always sits below it.
        DrawButtonRow(onActionSelected, contentButtonVD)
        DrawButtonRow(onActionSelected, cancelButtonVD)
    }
}

@Composable
private fun DrawButtonRow(
    onActionSelected: ((SelraNo?) -> Unit)?,
    buttonsVD: List<ButtonComponentVD>
) {
    // An empty list draws no Row, so calling with only cancelButtonAction shows just the cancel
    // row.
    if (buttonsVD.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
        ) {
            // Buttons sit 10 dp apart, centred as a group. With a null callback the buttons are
            // still drawn.
            buttonsVD.forEach { buttonVD ->
                ButtonComponent(
                    buttonVD,
                    onClick = onActionSelected,
                )
            }
        }
    }
}
