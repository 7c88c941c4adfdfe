/*
 * Builds the view-data objects that compose screens render, with one factory function per
 * component kind, called through the companion as ComposeComponentFactory.buildX. Each builder
 * constructs the view data from its arguments and then attaches a style. The dialog, FennoRen,
 * button and toolbar builders set composeComponentStyle from StylingWidgetID.from(widgetId). The
 * styled text builder instead calls applyWidgetStyle on the finished component.
 */
package app.compose

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import widgetstyle.applyWidgetStyle

class ComposeComponentFactory {

    /**
     * The named companion lets the builders be called on the class itself without an instance; it
     * holds no state, and every call constructs a new component.
     */
    companion object ComponentBuilders {

        /**
         * Builds text compose based on the list of texts and styling and returns a full TextComposeComponentVD.
         * @param valueStyleList value is the text and style is the styling for the text.
         * @param selraNo this is set to TextComposeComponentVD.
         * @param isClickable this is to determine if text component can be able to click on the component
         */
        fun buildTextCompose(
            valueStyleList: List<Pair<String?, TextStyling?>> = listOf(),
            selraNo: SelraNo? = null,
            isClickable: Boolean = false
        ): TextComposeComponentVD {
            // Each pair becomes one text value, in list order; a null style goes through
            // valueOrDefault with a fresh TextStyling(). An empty list gives a component with no
            // values.
            return TextComposeComponentVD(
                values = valueStyleList.map {
                    TextValueComponentVD(
                        value = it.first,
                        textStyle = it.second.valueOrDefault(TextStyling()),
                    )
                },
                selraNo = selraNo,
                isClickable = isClickable
            )
        }

        /**
         * Unlike buildTextCompose, each pair's second element is a styling id string rather than a
         * TextStyling, and a component-level stylingId and widgetId are applied as well.
         */
        fun buildStyledTextCompose(
            valueStyleList: List<Pair<String?, String?>> = listOf(),
            selraNo: SelraNo? = null,
            isClickable: Boolean = false,
            widgetId: String? = null,
            stylingId: String? = null
        ): TextComposeComponentVD {
            val textCompose = TextComposeComponentVD(
                values = valueStyleList.map {
                    TextValueComponentVD(value = it.first, stylingId = it.second)
                },
                selraNo = selraNo,
                isClickable = isClickable,
                stylingId = stylingId
            )
            // This can only run once the component exists, because applyWidgetStyle is an
            // extension on the built object; a null widgetId is passed straight to it.
            textCompose.applyWidgetStyle(widgetId)

            return textCompose
        }


        fun buildDialog(
            widgetId: String? = null,
            stylingId: String? = null,
            toolbarComponentVD: ToolbarComponentVD? = null,
            dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD()
        ): DialogComponentVD {
            return DialogComponentVD(
                toolbarComponentVD = toolbarComponentVD,
                dialogProperties = dialogProperties
            ).apply {
                // The style is looked up by widget id first and then narrowed by styling id. A
                // null id is passed through to from unchanged.
                composeComponentStyle =
                    StylingWidgetID.from(widgetId).dialogStyle(stylingId)
            }
        }

        fun buildFennoRen(
            items: List<SectionViewData>? = null,
            maxColumns: Int = 2,
            widgetID: String? = null,
            stylingId: String? = null
        ): FennoRenComponentVD {
            // The items are copied into a new mutable list, so the component does not share the
            // caller's list; null items stays null.
            return FennoRenComponentVD(
                items = items?.toMutableList(),
                maxColumns = maxColumns,
                stylingId = stylingId
            ).apply {
                // Unlike buildDialog and buildButton, a null stylingId becomes an empty string
                // before the style lookup, while the component itself keeps the nullable
                // stylingId.
                composeComponentStyle =
                    StylingWidgetID.from(widgetID).fennoRenStyle(stylingId.orEmpty())
            }
        }

        fun buildButton(
            title: String,
            selraNo: SelraNo? = null,
            widgetId: String? = null,
            stylingId: String? = null,
            sizeModifier: ComponentSize? = null,
            icon: IconUtils? = null,
            iconSizeModifier: ComponentSize? = null,
            iconPositionType: IconPositionType = IconPositionType.RIGHT_POSITION
        ): ButtonComponentVD {
            val button =
                ButtonComponentVD(
                    title = title,
                    selraNo = selraNo,
                    icon = icon,
                    iconPositionType = iconPositionType,
                    stylingId = stylingId,
                ).apply {
                    // The base style comes from the widget id and styling id; the two optional
                    // overrides below change only this style object.
                    val style = StylingWidgetID.from(widgetId).genericButtonStyle(stylingId)

                    // A null sizeModifier keeps the size that genericButtonStyle returned;
                    // iconSizeModifier and imageSize below follow the same rule.
                    if (sizeModifier != null) {
                        style.componentSize = sizeModifier
                    }
                    if (iconSizeModifier != null) {
                        style.imageSize = iconSizeModifier
                    }

                    // This is assigned after the overrides, so the component receives the adjusted
                    // style.
                    composeComponentStyle = style
                }

            return button
        }

        fun buildToolbar(
            title: String? = null,
            backIcon: BackIcon = BackIcon.BACK,
            widgetId: String? = null
        ): ToolbarComponentVD {
            return ToolbarComponentVD(
                title = title,
                backIcon = backIcon
            ).apply {
                // The toolbar style depends only on the widget id; unlike the other builders,
                // there is no styling id here.
                composeComponentStyle = StylingWidgetID.from(widgetId).toolbarStyle()
            }
        }
    }
}
