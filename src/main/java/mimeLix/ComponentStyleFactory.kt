/*
 * Builds the style objects that Compose components are drawn with, each from a styling id and, for
 * some, a type id, background type or size values. Every method constructs and returns a new style
 * object from its arguments alone. The interface holds no state, so the methods may be called in
 * any order and each call is independent. Several methods build the same style type with different
 * nullability or defaults, so callers pick the one that matches the arguments they have.
 */
package mimeLix

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.breadCrumbs.style.BreadCrumbsComponentStyle
import au.com.sollatra.basemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.basemodule.compose.components.button.styles.TitleButtonComponentStyle
import au.com.sollatra.basemodule.compose.components.checkBox.style.CheckBoxComponentStyle
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogComposeStyle
import au.com.sollatra.basemodule.compose.components.melreTra.style.MelreTraComponentStyle
import au.com.sollatra.basemodule.compose.components.melreTra.style.GroupMelreTraStyle
import au.com.sollatra.basemodule.compose.components.grid.style.FennoRenStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorItemStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageSelectorStyle
import au.com.sollatra.basemodule.compose.components.image.style.ImageTextStyle
import au.com.sollatra.basemodule.compose.components.scroll.style.FastScrollComponentStyle
import au.com.sollatra.basemodule.compose.components.scroll.style.ScrollComponentStyle
import au.com.sollatra.basemodule.compose.components.sectionContainer.style.SectionContainerComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.ExpandableTextListComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.basemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.basemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.basemodule.compose.components.toolbar.styles.ToolbarComposeStyle

/**
 * Every style has a default factory here; an implementation overrides only the styles its widget
 * set changes.
 */
@Suppress("MaxLineLength", "TooManyFunctions")
interface ComponentStyleFactory {
    /**
     * Whatever widget set an implementation stands for, this default always tags the text style
     * with TextStylesWidget.DEFAULT; an implementation that needs another widget must override
     * this method.
     */
    fun textStyle(stylingId: String?, typeId: String?, stylingType: String?): TextComponentStyle {
        return TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.DEFAULT)
    }

    fun checkBoxStyle(stylingId: String?): CheckBoxComponentStyle {
        return CheckBoxComponentStyle(stylingId = stylingId)
    }

    fun formControlTextBoxStyle(stylingId: String?, backgroundType: String?): TextFieldComponentStyle {
        return TextFieldComponentStyle(stylingId = stylingId, backgroundType = backgroundType)
    }

    /**
     * The return type is BaseComponentStyleParams, not DialogComposeStyle, so callers see only the
     * base type unless they cast, and an override may return any other implementation of it.
     */
    fun dialogStyle(stylingId: String?): BaseComponentStyleParams {
        return DialogComposeStyle(stylingId = stylingId)
    }

    fun sectionContainerStyle(stylingId: String): SectionContainerComponentStyle {
        return SectionContainerComponentStyle(stylingId = stylingId)
    }

    /**
     * Requires a non-null styling id, while toolbarStyle below builds the same ToolbarComposeStyle
     * from a nullable id that defaults to null.
     */
    fun toolbarComposeStyle(stylingId: String): ToolbarComposeStyle {
        return ToolbarComposeStyle(stylingId = stylingId)
    }

    /**
     * Passes the id positionally, so a call with no argument builds the style with a null
     * stylingId.
     */
    fun toolbarStyle(stylingId: String? = null): ToolbarComposeStyle {
        return ToolbarComposeStyle(stylingId)
    }

    fun breadCrumbsStyle2(stylingId: String): BreadCrumbsComponentStyle {
        return BreadCrumbsComponentStyle(stylingId = stylingId)
    }

    /**
     * Takes no inputs, so the returned style carries only MelreTraComponentStyle's constructor
     * defaults; the same holds for expandableTextListStyle and titleButtonStyle.
     */
    fun melreTraComponent(): MelreTraComponentStyle {
        return MelreTraComponentStyle()
    }

    fun groupMelreTraStyle(stylingId: String?): GroupMelreTraStyle {
        return GroupMelreTraStyle(stylingId = stylingId)
    }

    fun fastScrollStyle(stylingId: String?): FastScrollComponentStyle {
        return FastScrollComponentStyle(stylingId = stylingId)
    }

    fun expandableTextListStyle(): ExpandableTextListComponentStyle {
        return ExpandableTextListComponentStyle()
    }

    /**
     * The argument is named componentStyle but is passed as the first positional constructor
     * argument of FennoRenStyle.
     */
    fun fennoRenStyle(componentStyle: String): FennoRenStyle {
        return FennoRenStyle(componentStyle)
    }

    /**
     * The three button factories all build ButtonComponentStyle: this one accepts nullable ids
     * with the type id defaulting to null, textButtonStyle always passes a null type id, and
     * buttonStyle requires both ids to be non-null.
     */
    fun genericButtonStyle(stylingId: String?, buttonTypeId: String? = null): ButtonComponentStyle {
        return ButtonComponentStyle(stylingId, buttonTypeId)
    }

    fun textButtonStyle(stylingId: String?): ButtonComponentStyle {
        return ButtonComponentStyle(stylingId, null)
    }

    fun buttonStyle(stylingId: String, buttonTypeId: String): ButtonComponentStyle {
        return ButtonComponentStyle(stylingId, buttonTypeId)
    }

    fun imageSelectorStyle(stylingId: String?): ImageSelectorStyle {
        return ImageSelectorStyle(stylingId)
    }

    /**
     * Arguments are positional, so their order must match the ImageSelectorItemStyle constructor.
     * A null height is passed through as is.
     */
    fun imageSelectorItemStyle(stylingId: String?, imageHeight: Int?, isTablet: Boolean): ImageSelectorItemStyle {
        return ImageSelectorItemStyle(stylingId, imageHeight, isTablet)
    }

    /**
     * All size values are passed unchanged and may be null. imageTextStyle below takes the same
     * inputs with null defaults.
     */
    fun createImageTextStyle(stylingId: String, height: Int?, width: Int?, aspectRatio: Double?): ImageTextStyle {
        return ImageTextStyle(stylingId, height, width, aspectRatio)
    }

    /**
     * Unlike createImageTextStyle, the styling id itself may be null here, so a call such as
     * imageTextStyle(null) builds a style with every argument null.
     */
    fun imageTextStyle(stylingId: String?, height: Int? = null, width: Int? = null, aspectRatio: Double? = null): ImageTextStyle {
        return ImageTextStyle(stylingId, height, width, aspectRatio)
    }

    fun scrollStyle(stylingId: String?): ScrollComponentStyle {
        return ScrollComponentStyle(stylingId)
    }

    fun titleButtonStyle(): TitleButtonComponentStyle {
        return TitleButtonComponentStyle()
    }
}
