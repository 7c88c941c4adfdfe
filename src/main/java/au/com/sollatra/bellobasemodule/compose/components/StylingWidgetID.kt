/*
 * Resolves a widget id string to an enum entry that builds the style objects components are drawn
 * with. Each entry overrides only some factory methods: HMC and BUYING adjust styles after
 * constructing them, MINOLIO returns its own style classes, and DEFAULT overrides none. Methods an
 * entry does not override come from IComponentTypes. Callers normally reach an entry through
 * from() and then call a factory with the component's own styling id.
 */
package au.com.sollatra.bellobasemodule.compose.components

import au.com.sollatra.bellobasemodule.compose.components.breadCrumbs.style.BreadCrumbsComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.button.styles.TitleButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.checkBox.style.CheckBoxComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogComposeStyleHMC
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogComposeStyleSell
import au.com.sollatra.bellobasemodule.compose.components.melreTra.style.MelreTraComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.melreTra.style.GroupMelreTraStyle
import au.com.sollatra.bellobasemodule.compose.components.grid.style.FennoRenStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorItemStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorItemStyleMinoLio
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorStyleMinoLio
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageTextStyle
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.FastScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.ScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.sectionContainer.style.SectionContainerComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.ExpandableTextListComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.bellobasemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.toolbar.styles.ToolbarComposeStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentTypes
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each factory call builds a new style object, so changes made to one result do not affect other
 * components.
 */
@Instrumented
enum class StylingWidgetID(val widgetId: String) : IComponentTypes {

    /**
     * MINOLIO swaps in sell-specific dialog, text and image selector styles.
     */
    MINOLIO("minolio") {
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams = DialogComposeStyleSell(stylingId)

        // Passing TextStylesWidget.MINOLIO tells the shared text style class which widget's
        // variant to use; HMC and BUYING pass their own value the same way.
        override fun textStyle(stylingId: String?, typeId: String?, stylingType: String?) = TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.MINOLIO)

        // The return type is narrowed to the MinoLio item style, so callers going through this
        // entry get that type without a cast.
        override fun imageSelectorItemStyle(stylingId: String?, imageHeight: Int?, isTablet: Boolean): ImageSelectorItemStyleMinoLio =
            ImageSelectorItemStyleMinoLio(stylingId, imageHeight, isTablet)
        // Each call returns a new MinoLio selector style built from the given styling id.
        override fun imageSelectorStyle(stylingId: String?) = ImageSelectorStyleMinoLio(stylingId)
    },

    HMC("hmc") {
        // HMC uses its own dialog style class, which BUYING also uses.
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams = DialogComposeStyleHMC(stylingId)

        // Takes no styling id, so every HMC caller gets the same default-built style.
        override fun melreTraComponent(): MelreTraComponentStyle = MelreTraComponentStyle()

        // The margin is replaced after construction, so any margin the constructor derived from
        // stylingId or buttonTypeId is discarded.
        override fun genericButtonStyle(stylingId: String?, buttonTypeId: String?) = ButtonComponentStyle(stylingId, buttonTypeId).apply {
            spacing.margin = Space(0f, 12f)
        }

        override fun textStyle(stylingId: String?, typeId: String?, stylingType: String?) = TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.HMC)
    },

    BUYING("buying") {
        // Uses the HMC dialog style class rather than a BUYING-specific one.
        override fun dialogStyle(stylingId: String?): BaseComponentStyleParams = DialogComposeStyleHMC(stylingId)

        // When backgroundType is null, the GRAY background type is used, so the text field style
        // always receives a non-null type.
        override fun formControlTextBoxStyle(stylingId: String?, backgroundType: String?) =
            TextFieldComponentStyle(stylingId, backgroundType ?: BackgroundType.GRAY.getType()).apply {
                // Indicator colours and size are set after construction and replace whatever the
                // constructor chose for this styling id.
                focusedIndicatorColor = ColorUtils.Brand
                unfocusedIndicatorColor = ColorUtils.Divider
                componentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
            }

        // Applies the same margin override as HMC.
        override fun genericButtonStyle(stylingId: String?, buttonTypeId: String?) = ButtonComponentStyle(stylingId, buttonTypeId).apply {
            spacing.margin = Space(0f, 12f)
        }

        // Only the placeholder colour is changed on top of the BUYING text variant.
        override fun textStyle(stylingId: String?, typeId: String?, stylingType: String?) = TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.BUYING).apply {
            placeholderTextColor = ColorUtils.TextSecondary
        }

        // The title font is always Open Sans semi-bold at 16, whatever stylingId requests.
        override fun toolbarStyle(stylingId: String?) = ToolbarComposeStyle(stylingId).apply {
            titleTextStyle = TextTypography.getOpenSansTextStyle(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)
        }

    },

    /**
     * Overrides nothing, so every style comes from the IComponentTypes implementations.
     */
    DEFAULT("default");

    companion object {
        /**
         * Matching is exact and case-sensitive: "hmc" gives HMC, but "HMC", null or any unknown
         * string gives DEFAULT. DEFAULT is never matched by its own id, but it is still the result
         * of the else branch.
         */
        fun from(widgetId: String? = null): StylingWidgetID {
            return when (widgetId) {
                HMC.widgetId -> HMC
                MINOLIO.widgetId -> MINOLIO
                BUYING.widgetId -> BUYING
                else -> DEFAULT
            }
        }
    }

}
