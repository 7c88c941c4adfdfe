package au.com.sollatra.basemodule.compose.components.button

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.styles.TextButtonComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import widgetstyle.applyWidgetStyle

class ButtonComponentHelper {
    companion object {
        /**
         * Assigns composeComponentStyle on vd itself on every composition, then renders the
         * matching button. Any other ComposeComponentVD subtype renders nothing.
         */
        @Composable
        fun getButtonComponent(
            stylingId: String? = null,
            vd: ComposeComponentVD,
            onClick: ((selraNo: SelraNo?) -> Unit)? = null
        ) {
            when (vd) {
                is ButtonComponentVD -> {
                    vd.composeComponentStyle = StylingWidgetID.fromId(stylingId)
                        .genericButtonStyle(vd.stylingId, vd.buttonType)
                    // This must follow the assignment above, which replaces the whole style
                    // object. These two sections get a fixed spacing in place of the styled one.
                    if (stylingId == "hmcGarageCarSelectSearchSection" || stylingId == "hmcGarageSearchSection") {
                        vd.composeComponentStyle.spacing = Spacing(0, 16, 0, 5, null)
                    }
                    ButtonComponent(vd, onClick = onClick)
                }

                is TextButtonComponentVD -> {
                    val buttonStyle = TextButtonComponentStyle(vd.maxHeight)
                    vd.composeComponentStyle = buttonStyle
                    vd.buttonComponent?.let { buttonVD ->
                        val style = (StylingWidgetID.fromId(null)
                            .textButtonStyle(vd.buttonStylingId))
                        style.componentSize = buttonStyle.componentSize
                        buttonVD.composeComponentStyle = style
                    }
                    vd.textComponent?.applyWidgetStyle(stylingId)
                    // This runs after applyWidgetStyle, so the outer size overrides any size that
                    // call sets. A null text component or style skips it.
                    vd.textComponent?.composeComponentStyle?.componentSize = buttonStyle.componentSize
                    TextButtonComponent(vd, onClick)
                }

                is TitleButtonComponentVD -> {
                    vd.composeComponentStyle = StylingWidgetID.fromId(stylingId)
                        .titleButtonStyle()
                    TitleButtonComponent(vd, onClick)
                }
            }
        }
    }
}
