/*
 * Lays out one row holding an optional text label with a button on the left, the right or both,
 * depending on whether buttonPosition matches each side. The outer Box applies primary spacing,
 * and the Row applies the component size and secondary spacing. Clicks on the text and on the
 * button both go to the same onAction, and a null action is dropped. DrawButton takes the RowScope
 * as a parameter so it can use row weights from outside the Row's lambda.
 */
package au.com.sollatra.basemodule.compose.components.button

import app.compose.text.TextComponent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition.Companion.matchesPosition
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toWidthSpacing

@Composable
fun TextButtonComponent(componentVD: TextButtonComponentVD, onAction: ((SelraNo) -> Unit)?) {
    val composeStyle = componentVD.composeComponentStyle

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.applySpacingPrimary(composeStyle.spacing)
    ) {
        Row(
            horizontalArrangement = composeStyle.spacing.toWidthSpacing(),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .sizeModifier(composeStyle.componentSize)
                .applySpacingSecondary(
                    spacing = composeStyle.spacing,
                ),
        ) {
            // Button Before
            if (
                componentVD.buttonPosition.matchesPosition(TextButtonPosition.LEFT)
            ) {
                // A match on LEFT draws the button before the text. The same DrawButton call is
                // repeated for RIGHT, so a position that matches both sides draws the button
                // twice.
                DrawButton(componentVD, this, onAction)
            }
            componentVD.textComponent?.let {
                // Both this Box and each button Box use weight 1f, so they share the row width
                // equally. For example, text with one button gives each half, and text with two
                // buttons gives each a third.
                Box(contentAlignment = Alignment.Center, modifier = Modifier.weight(1f).fillMaxHeight()) {
                    TextComponent(
                        componentVD = it,
                        onActionClick = { selraNo -> selraNo?.let { action -> onAction?.invoke(action) } },
                    )
                }
            }

            if (
                componentVD.buttonPosition.matchesPosition(TextButtonPosition.RIGHT)
            ) {
                DrawButton(componentVD, this, onAction)
            }
        }
    }
}

@Composable
private fun DrawButton(vd: TextButtonComponentVD, rowScope: RowScope, onAction: ((SelraNo) -> Unit)?) {
    // When buttonComponent is null this draws nothing, so the row holds only the text and its
    // weight takes the full width.
    vd.buttonComponent?.let {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = with(rowScope) { Modifier.weight(1f) }.fillMaxHeight()
        ) {
            ButtonComponent(
                componentVD = it,
                onClick = { selraNo -> selraNo?.let { action -> onAction?.invoke(action) } },
            )
        }
    }
}
