/*
 * Maps a widget id string to a set of Compose component style builders. Each enum entry implements
 * ComponentStyleFactory, overriding only the builders its widget needs and inheriting the rest.
 * Callers first resolve an id through the companion's findByWidgetId, or its aliases from and
 * fromId, and then ask the returned entry for a style by stylingId. Most builders construct a
 * style object and adjust its fields inside apply, so each call returns a fresh instance carrying
 * that entry's overrides.
 */
package au.com.sollatra.basemodule.compose.components

import mimeLix.ComponentStyleFactory
import textstyle.TextStyleFactory

import au.com.sollatra.basemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogComposeStyleHMC
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogComposeStyleSell
import au.com.sollatra.basemodule.compose.components.melreTra.style.MelreTraComponentStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorItemStyleMinoLio
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorStyleMinoLio
import au.com.sollatra.basemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.basemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.basemodule.compose.components.toolbar.styles.ToolbarComposeStyle
import au.com.sollatra.basemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingWidgetID(val widgetId: String) : ComponentStyleFactory {
    /**
     * MINOLIO is the only entry here that overrides the image selector builders, alongside its own
     * dialog and text styles.
     */
    MINOLIO("minolio") {
        override fun imageSelectorItemStyle(
            stylingId: String?,
            imageHeight: Int?,
            isTablet: Boolean
        ): ImageSelectorItemStyleMinoLio {
            // stylingId, imageHeight and isTablet are passed through unchanged, including a null
            // height.
            return ImageSelectorItemStyleMinoLio(stylingId, imageHeight, isTablet)
        }

        override fun imageSelectorStyle(stylingId: String?): ImageSelectorStyleMinoLio {
            return ImageSelectorStyleMinoLio(stylingId)
        }

        // Unlike HMC and BUYING, which both return DialogComposeStyleHMC, MINOLIO's dialogs use
        // the Sell style.
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
            return DialogComposeStyleSell(stylingId)
        }

        override fun textStyle(
            stylingId: String?,
            typeId: String?,
            stylingType: String?
        ): TextComponentStyle {
            // Passes the TextStylesWidget entry that matches this enum entry as the fourth
            // argument; the other three arguments pass through as given.
            return TextComponentStyle(
                stylingId,
                typeId,
                stylingType,
                TextStylesWidget.MINOLIO
            )
        }
    },
    HMC("hmc") {
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
            return DialogComposeStyleHMC(stylingId)
        }

        // Only HMC overrides melreTraComponent; it takes no styling id and builds the style with
        // its default arguments.
        override fun melreTraComponent(): MelreTraComponentStyle {
            return MelreTraComponentStyle()
        }

        override fun genericButtonStyle(
            stylingId: String?,
            buttonTypeId: String?
        ): ButtonComponentStyle {
            // apply changes the newly built style before it is returned, replacing its padding
            // with 12 vertical units; BUYING's override does the same.
            return ButtonComponentStyle(stylingId, buttonTypeId).apply {
                spacing.padding = Space(vertical = 12f)
            }
        }

        override fun textStyle(
            stylingId: String?,
            typeId: String?,
            stylingType: String?
        ): TextComponentStyle {
            return TextComponentStyle(
                stylingId,
                typeId,
                stylingType,
                TextStylesWidget.HMC
            )
        }

        // The HMC pages' bar: the same title as BUYING's, whose dialogs share the HMC style, so a page title
        // such as "Value my trade-in" fits beside the back arrow and Close.
        override fun toolbarStyle(stylingId: String?): ToolbarComposeStyle {
            return ToolbarComposeStyle(stylingId).apply {
                titleTextStyle = TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)
            }
        }
    },
    /**
     * BUYING reuses HMC's dialog style, button padding and toolbar title styling, and adds its own
     * text field and placeholder colour.
     */
    BUYING("buying") {
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
            return DialogComposeStyleHMC(stylingId)
        }

        override fun formControlTextBoxStyle(
            stylingId: String?,
            backgroundType: String?
        ): TextFieldComponentStyle {
            // A null backgroundType falls back to BackgroundType.GRAY's type string; any non-null
            // value, even an unknown one, is passed through as given.
            return TextFieldComponentStyle(
                stylingId,
                backgroundType ?: BackgroundType.GRAY.type
            ).apply {
                focusedIndicatorColor = ColorUtils.tqBrand
                unfocusedIndicatorColor = ColorUtils.tqDivider
                // Replaces the component size after construction, with FillMaxSize as the first
                // dimension and WrapContent as the second.
                componentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
            }
        }

        override fun genericButtonStyle(
            stylingId: String?,
            buttonTypeId: String?
        ): ButtonComponentStyle {
            return ButtonComponentStyle(stylingId, buttonTypeId).apply {
                spacing.padding = Space(vertical = 12f)
            }
        }

        override fun textStyle(
            stylingId: String?,
            typeId: String?,
            stylingType: String?
        ): TextComponentStyle {
            return TextComponentStyle(
                stylingId,
                typeId,
                stylingType,
                TextStylesWidget.BUYING
            ).apply {
                // Only BUYING changes the placeholder colour, and it sets it after the style is
                // built, so it replaces whatever the constructor chose.
                placeholderTextColor = ColorUtils.tqTextSecondary
            }
        }

        override fun toolbarStyle(stylingId: String?): ToolbarComposeStyle {
            return ToolbarComposeStyle(stylingId).apply {
                // The title text is semi-bold at size 16, matching HMC's toolbar.
                titleTextStyle = TextStyleFactory.createTextStyling(
                    fontType = FontType.SEMI_BOLD_FONT,
                    fontSize = 16f
                )
            }
        }
    },
    /**
     * MY_ACCOUNT and DEFAULT override nothing, so every call on them uses ComponentStyleFactory's
     * implementations; MY_ACCOUNT is still a distinct value that findByWidgetId can return.
     */
    MY_ACCOUNT("myAccount"),
    DEFAULT("default");

    companion object {
        // Unknown or null ids fall back to DEFAULT
        fun findByWidgetId(widgetId: String?): StylingWidgetID {
            // The match is exact String equality: "hmc" gives HMC, but "HMC" or " hmc" gives
            // DEFAULT, as does "default" itself.
            return when (widgetId) {
                HMC.widgetId -> HMC
                MINOLIO.widgetId -> MINOLIO
                BUYING.widgetId -> BUYING
                MY_ACCOUNT.widgetId -> MY_ACCOUNT
                else -> DEFAULT
            }
        }

        /** The same as [findByWidgetId], under the names the components call it by. */
        fun from(widgetId: String?): StylingWidgetID = findByWidgetId(widgetId)

        /**
         * A second alias with identical behaviour, so all three names resolve an id the same way.
         */
        fun fromId(widgetId: String?): StylingWidgetID = findByWidgetId(widgetId)
    }
}
