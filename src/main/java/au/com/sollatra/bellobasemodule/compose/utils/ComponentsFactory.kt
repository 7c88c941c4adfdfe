/*
 * Builds view-data objects for text, toolbar, dialog and button components from plain arguments.
 * Except for the text builder, each one constructs its view-data and then, inside apply, sets
 * composeComponentStyle to a style looked up through StylingWidgetID.from(widgetId). Dialogs and
 * buttons also pass a styling id into that lookup. The text builder sets no style of its own.
 */
package au.com.sollatra.bellobasemodule.compose.utils

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.bellobasemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.util.orElse

class ComponentsFactory {
    companion object {

        /**
         * Each (value, styling) pair becomes one TextValueComponentVD in list order, so an empty
         * list gives a text component with no values. The second element goes through orElse with
         * a fresh TextStyling().
         */
        fun createDalsaVo(
            valueStyleList: List<Pair<String?, TextStyling?>> = listOf(),
            selraNo: SelraNo?= null, isClickable: Boolean=false): TextComposeComponentVD {
            return TextComposeComponentVD(
                valueStyleList.map { element ->
                    TextValueComponentVD(
                        value = element.first,
                        textStyle = element.second.orElse(TextStyling())
                    )
                },
                isClickable = isClickable,
                selraNo = selraNo,
            )
        }

        /**
         * With no widgetId, the style comes from StylingWidgetID.from(null), whatever that
         * resolves to.
         */
        fun createGenericToolbar(title: String? = null, widgetId: String? = null): ToolbarComponentVD {
            return ToolbarComponentVD(
               title = title
            ).apply {
                composeComponentStyle =
                    StylingWidgetID.from(widgetId).toolbarStyle()
            }
        }

        fun createDialog(
            widgetId: String? = null,
            stylingId: String? = null,
            toolbarComponentVD: ToolbarComponentVD? = null,
            dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD()
        ): DialogComponentVD {
            return DialogComponentVD(
                toolbarComponentVD = toolbarComponentVD,
                dialogProperties = dialogProperties
            ).apply {
                // The style is assigned after the constructor has run, so this value is the one
                // the component holds when returned.
                composeComponentStyle =
                    StylingWidgetID.from(widgetId).dialogStyle(stylingId)
            }
        }

        /**
         * The stylingId is used twice: it is stored on the button and passed to
         * genericButtonStyle.
         */
        fun createGenericButton(
            title: String,
            selraNo: SelraNo? = null,
            widgetId: String? = null,
            stylingId:String?= null,
            sizeModifier: ComponentSize? = null,
            icon: IconUtils?= null,
            iconSizeModifier: ComponentSize? = null,
            iconPositionType:IconPositionType = IconPositionType.RIGHT_POSITION
        ): ButtonComponentVD {
            return ButtonComponentVD(
                title = title,
                selraNo = selraNo,
                icon = icon,
                iconPositionType = iconPositionType,
                stylingId = stylingId
            ).apply {
                // The size overrides act on the looked-up style object before it is assigned, so
                // the component receives the already adjusted style.
                composeComponentStyle =
                    StylingWidgetID.from(widgetId).genericButtonStyle(stylingId).apply {
                        // A null sizeModifier leaves the componentSize the style already had.
                        sizeModifier?.let {
                            this.componentSize = it
                        }
                        // Likewise, a null iconSizeModifier keeps the style's own imageSize.
                        iconSizeModifier?.let {
                            this.imageSize = it
                        }
                    }
            }
        }

    }
}
