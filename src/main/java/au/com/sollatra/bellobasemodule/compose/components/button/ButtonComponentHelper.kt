/*
 * Turns a component's view data into the matching button composable, choosing the style from the
 * view data's own type. The styling value and the view data's styling fields decide the style, and
 * that style is written onto the view data before it is drawn. For text buttons, one size is also
 * pushed onto the nested button and text parts. A preview draws the eight stock button stylings in
 * a column.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.components.button.styles.TextButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.setTextStyles
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

class ButtonComponentHelper {

    /**
     * Each entry differs only by stylingId, so the column shows every generic button style side by
     * side. Styling is null here, so none of the garage-section spacing applies.
     */
    @Preview
    @Composable
    private fun ButtonComponentPreview() {

        val buttons = listOf(
            ButtonComponentVD(
                title = "Secondary Outline",
                stylingId = "secondaryOutlineButton"
            ),
            ButtonComponentVD(
                title = "Secondary Outline Rounded",
                stylingId = "secondaryOutlineRoundedButton"
            ),
            ButtonComponentVD(
                title = "Secondary",
                stylingId = "secondaryButton"
            ),
            ButtonComponentVD(
                title = "Secondary Rounded",
                stylingId = "secondaryRoundedButton"
            ),
            ButtonComponentVD(
                title = "Primary Outline",
                stylingId = "primaryOutlineButton"
            ),
            ButtonComponentVD(
                title = "Primary Outline Rounded",
                stylingId = "primaryOutlineRoundedButton"
            ),
            ButtonComponentVD(
                title = "Primary",
                stylingId = "primaryButton"
            ),
            ButtonComponentVD(
                title = "Primary Rounded",
                stylingId = "primaryRoundedButton"
            )
        )

        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            buttons.forEach { item ->
                GetButtonComponent(
                    styling = null,
                    viewData = item,
                    onAction = null,
                )
            }
        }
    }

    companion object {
        /**
         * Nothing is drawn for null or for any view data type not matched below. Each branch
         * overwrites the view data's composeComponentStyle, so a style set earlier by the caller
         * does not survive.
         */
        @Composable
        fun GetButtonComponent(
            styling: String? = null, viewData: ComposeComponentVD?, onAction: ((SelraNo?) -> Unit)?
        ) {
            when (viewData) {
                is ButtonComponentVD -> {
                    // The styling value picks the style family, then the item's stylingId and
                    // buttonType pick the variant inside it.
                    viewData.composeComponentStyle =
                        StylingWidgetID.from(styling).genericButtonStyle(viewData.stylingId, viewData.buttonType)
                    // The garage search sections get extra spacing
                    if (styling == "hmcGarageCarSelectSearchSection" ||
                        styling == "hmcGarageSearchSection"
                    ) {
                        // This replaces the whole Spacing, so only the top padding is set to 16 and
                        // everything else takes Spacing's defaults.
                        viewData.composeComponentStyle.spacing = Spacing(padding = Space(top = 16f))
                    }
                    ButtonComponent(viewData, onClick = onAction)
                }

                is TextButtonComponentVD -> {
                    // This outer style is built from maxHeight alone, and its componentSize is the
                    // one size the nested button and text follow.
                    val style = TextButtonComponentStyle(viewData.maxHeight)
                    viewData.composeComponentStyle = style
                    viewData.buttonComponent?.apply {
                        // The nested button's style ignores the outer styling value because it
                        // passes null, so only buttonStylingId selects it.
                        composeComponentStyle = StylingWidgetID.from(null).genericButtonStyle(
                            viewData.buttonStylingId
                        ).apply {
                            // This copies the size onto the nested button style so it matches the
                            // outer text button.
                            componentSize = style.componentSize
                        }
                    }
                    viewData.textComponent?.apply {
                        // The text component's styles come from the same styling value that was
                        // passed in.
                        setTextStyles(styling)
                    }
                    // This comes after setTextStyles so the shared size lands on whatever style
                    // that call leaves in place. If the order were reversed, the size could be
                    // overwritten.
                    viewData.textComponent?.composeComponentStyle?.apply {
                        componentSize = style.componentSize
                    }
                    TextButtonComponent(viewData, onClick = onAction)
                }

                is TitleButtonComponentVD -> {
                    // Title buttons take their style from the styling value alone; nothing on the
                    // view data affects which style is chosen.
                    viewData.composeComponentStyle = StylingWidgetID.from(styling).titleButtonStyle()
                    TitleButtonComponent(viewData, onActionClick = onAction)
                }
            }
        }
    }
}
