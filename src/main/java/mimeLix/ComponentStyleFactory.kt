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
 * Most styles have default factories here. Implementers must supply only toolbarStyle,
 * genericButtonStyle and imageTextStyle, which have no body.
 */
@Suppress("MaxLineLength", "TooManyFunctions")
interface ComponentStyleFactory {
    /**
     * Always uses TextStylesWidget.DEFAULT, so callers of this factory cannot pick another widget.
     */
    fun textStyle(stylingId: String, textContentId: String, dictionaryId: String): TextComponentStyle {
        return TextComponentStyle(stylingId, textContentId, dictionaryId, TextStylesWidget.DEFAULT)
    }

    fun checkBoxStyle(stylingId: String): CheckBoxComponentStyle {
        return CheckBoxComponentStyle(stylingId = stylingId)
    }

    fun textFieldStyle(stylingId: String, textContentId: String): TextFieldComponentStyle {
        return TextFieldComponentStyle(stylingId = stylingId, textContentId = textContentId)
    }

    /**
     * Declared to return BaseComponentStyleParams, so callers see only that type, not
     * DialogComposeStyle.
     */
    fun dialogComposeStyle(stylingId: String): BaseComponentStyleParams {
        return DialogComposeStyle(stylingId = stylingId)
    }

    fun sectionContainerStyle(stylingId: String): SectionContainerComponentStyle {
        return SectionContainerComponentStyle(stylingId = stylingId)
    }

    fun toolbarComposeStyle(stylingId: String): ToolbarComposeStyle {
        return ToolbarComposeStyle(stylingId = stylingId)
    }

    /**
     * Unlike toolbarComposeStyle, stylingId may be left out here and then arrives as null.
     */
    fun toolbarStyle(stylingId: String? = null): ToolbarComposeStyle

    fun breadCrumbsStyle2(stylingId: String): BreadCrumbsComponentStyle {
        return BreadCrumbsComponentStyle(stylingId = stylingId)
    }

    /**
     * Takes no styling id, so the style is built from constructor defaults only.
     */
    fun melreTraStyle(): MelreTraComponentStyle {
        return MelreTraComponentStyle()
    }

    fun groupMelreTraStyle(stylingId: String): GroupMelreTraStyle {
        return GroupMelreTraStyle(stylingId = stylingId)
    }

    fun fastScrollStyle(stylingId: String): FastScrollComponentStyle {
        return FastScrollComponentStyle(stylingId = stylingId)
    }

    fun expandableTextListStyle(): ExpandableTextListComponentStyle {
        return ExpandableTextListComponentStyle()
    }

    fun fennoRenStyle(componentStyle: String): FennoRenStyle {
        return FennoRenStyle(componentStyle)
    }

    /**
     * buttonTypeId is optional here, while buttonStyle requires one.
     */
    fun genericButtonStyle(stylingId: String, buttonTypeId: String? = null): ButtonComponentStyle

    fun buttonStyle(stylingId: String, buttonTypeId: String): ButtonComponentStyle {
        return ButtonComponentStyle(stylingId = stylingId, buttonTypeId = buttonTypeId)
    }

    fun imageSelectorStyle(componentStyle: String): ImageSelectorStyle {
        return ImageSelectorStyle(componentStyle)
    }

    /**
     * Arguments are positional, so their order must match the ImageSelectorItemStyle constructor.
     * A null width is passed through as is.
     */
    fun imageSelectorItemStyle(componentStyle: String, requestedImageWidth: Int?, isIconCentered: Boolean): ImageSelectorItemStyle {
        return ImageSelectorItemStyle(componentStyle, requestedImageWidth, isIconCentered)
    }

    /**
     * All size values are passed unchanged and may be null. imageTextStyle below takes the same
     * inputs with null defaults but has no body.
     */
    fun createImageTextStyle(stylingId: String, height: Int?, width: Int?, aspectRatio: Double?): ImageTextStyle {
        return ImageTextStyle(stylingId, height, width, aspectRatio)
    }

    fun imageTextStyle(stylingId: String, height: Int? = null, width: Int? = null, aspectRatio: Double? = null): ImageTextStyle

    /**
     * initialPosition is passed through without any check on its value.
     */
    fun scrollStyle(initialPosition: String): ScrollComponentStyle {
        return ScrollComponentStyle(initialPosition = initialPosition)
    }

    fun titleButtonStyle(): TitleButtonComponentStyle {
        return TitleButtonComponentStyle()
    }
}
