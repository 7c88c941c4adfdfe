/*
 * Every method has a body that builds a new style instance on each call by passing its arguments
 * straight to that style's constructor, so an implementing family compiles without overriding
 * anything. Only fennoRenStyle changes an argument on the way in; methods with no parameters build
 * their style the same way for every caller unless they are overridden.
 */
package au.com.sollatra.bellobasemodule.compose.utils.interfaces

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.components.breadCrumbs.style.BreadCrumbsComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.button.styles.TitleButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.checkBox.style.CheckBoxComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogComposeStyle
import au.com.sollatra.bellobasemodule.compose.components.grid.style.FennoRenStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorItemStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorStyle
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageTextStyle
import au.com.sollatra.bellobasemodule.compose.components.melreTra.style.GroupMelreTraStyle
import au.com.sollatra.bellobasemodule.compose.components.melreTra.style.MelreTraComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.FastScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.scroll.style.ScrollComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.sectionContainer.style.SectionContainerComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.ExpandableTextListComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.text.styles.TextStylesWidget
import au.com.sollatra.bellobasemodule.compose.components.textField.styles.TextFieldComponentStyle
import au.com.sollatra.bellobasemodule.compose.components.toolbar.styles.ToolbarComposeStyle

/**
 * The style of each kind of component for one widget family. Each method gives the default
 * style; a family (StylingWidgetID) overrides those it styles differently.
 */
interface IComponentTypes {

    /**
     * The declared return type is BaseComponentStyleParams, not DialogComposeStyle, so an override
     * may return any style of that type, and callers see only the base members unless they cast.
     */
    fun dialogStyle(stylingId: String?): BaseComponentStyleParams = DialogComposeStyle(stylingId)

    /**
     * TextStylesWidget.DEFAULT is the one value fixed here rather than taken from the caller, so a
     * family that needs another widget value overrides this method.
     */
    fun textStyle(stylingId: String?, typeId: String?, stylingType: String?): TextComponentStyle =
        TextComponentStyle(stylingId, typeId, stylingType, TextStylesWidget.DEFAULT)

    /**
     * insideNestedEl is a plain Boolean while the other two may be null; all three are forwarded
     * as given.
     */
    fun imageSelectorItemStyle(styleId: String?, imageHeight: Int?, insideNestedEl: Boolean): ImageSelectorItemStyle =
        ImageSelectorItemStyle(styleId, imageHeight, insideNestedEl)

    fun imageSelectorStyle(stylingId: String?): ImageSelectorStyle = ImageSelectorStyle(stylingId)

    /**
     * All four sizing inputs are nullable and forwarded as given; this default applies no fallback
     * values of its own.
     */
    fun imageTextStyle(stylingId: String?, maxHeight: Int?, maxWidth: Int?, aspectRatio: Double?): ImageTextStyle =
        ImageTextStyle(stylingId, maxHeight, maxWidth, aspectRatio)

    fun melreTraComponent(): MelreTraComponentStyle = MelreTraComponentStyle()

    fun groupMelreTraStyle(forComponentId: String?): GroupMelreTraStyle = GroupMelreTraStyle(forComponentId)

    /**
     * buttonTypeId defaults to null, so callers that hold only a styling id can leave it out.
     */
    fun genericButtonStyle(stylingId: String?, buttonTypeId: String? = null): ButtonComponentStyle =
        ButtonComponentStyle(stylingId, buttonTypeId)

    fun titleButtonStyle(): TitleButtonComponentStyle = TitleButtonComponentStyle()

    fun formControlTextBoxStyle(stylingId: String?, backgroundType: String?): TextFieldComponentStyle =
        TextFieldComponentStyle(stylingId, backgroundType)

    /**
     * When called with no argument, the toolbar style is built with a null styling id.
     */
    fun toolbarStyle(stylingId: String? = null): ToolbarComposeStyle = ToolbarComposeStyle(stylingId)

    fun breadCrumbsStyle(stylingId: String?): BreadCrumbsComponentStyle = BreadCrumbsComponentStyle(stylingId)

    fun checkBoxStyle(stylingId: String?): CheckBoxComponentStyle = CheckBoxComponentStyle(stylingId)

    /**
     * A null stylingId becomes an empty string here, so FennoRenStyle always receives a non-null
     * id.
     */
    fun fennoRenStyle(stylingId: String?): FennoRenStyle = FennoRenStyle(stylingId.orEmpty())

    fun fastScrollStyle(stylingId: String?): FastScrollComponentStyle = FastScrollComponentStyle(stylingId)

    fun scrollStyle(stylingId: String?): ScrollComponentStyle = ScrollComponentStyle(stylingId)

    fun sectionContainerStyle(stylingId: String?): SectionContainerComponentStyle = SectionContainerComponentStyle(stylingId)

    fun expandableTextListStyle(): ExpandableTextListComponentStyle = ExpandableTextListComponentStyle()
}
