/*
 * Renders an advert's action bar: a surface holding at most one action button and an optional
 * drop-down button whose menu lists further actions. AdvertNavigationComponent keeps the menu's
 * expanded flag in saveable state and passes it, with a setter, to
 * AdvertNavigationComponentStateless, which reads everything else from the view data. Each tap on
 * an action button or menu item ends in onActionClick with that control's SelraNo. The drop-down
 * button only opens the menu, and picking a menu item closes the menu before reporting its action.
 */
package dorsato

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.PopupProperties

import app.compose.ComposeComponentFactory
import app.compose.getColor

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertNavigationComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

import compose.styling.ShapeMapper
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toHeightSpacing

@Composable
fun AdvertNavigationComponent(
    componentVD: AdvertNavigationComponentVD,
    onActionClick: ((SelraNo) -> Unit)? = null
) {
    // rememberSaveable keeps the flag across recomposition and saved-instance restoration, so an
    // open menu stays open after, for example, a configuration change.
    var isMenuExpanded by rememberSaveable { mutableStateOf(false) }
    AdvertNavigationComponentStateless(
        componentVD = componentVD,
        onActionClick = onActionClick,
        isMenuExpanded = isMenuExpanded,
        onExpandedMenuUpdate = { updatedExpandedMenuState -> isMenuExpanded = updatedExpandedMenuState }
    )
}

/**
 * Holds no state of its own. The menu opens or closes only when the caller feeds back the value
 * given to onExpandedMenuUpdate, so any caller other than AdvertNavigationComponent must store
 * that value itself.
 */
@Composable
fun AdvertNavigationComponentStateless(
    componentVD: AdvertNavigationComponentVD,
    onActionClick: ((SelraNo) -> Unit)? = null,
    isMenuExpanded: Boolean,
    onExpandedMenuUpdate: (Boolean) -> Unit,
) {
    val style = componentVD.composeComponentStyle

    // Transparent button that opens the drop down menu built from componentVD.manageAdDropDown.
    val manageAdDropDownButton = componentVD.manageAdDropDown?.let { dropDownControlViewData ->
        ComposeComponentFactory.buildButton(
            title = dropDownControlViewData.first,
            icon = IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN,
            stylingId = StylingButtonID.TRANSPARENT_NORMAL.id,
            sizeModifier = ComponentSize(Size.WrapContent),
            iconSizeModifier = ComponentSize(Size.Fixed(25))
        )
    }

    // Only the first available button (one with a title) is shown.
    val firstNonNullButtonVD = arrayOf(
        buildButton(
            componentVD.markAsSoldBtn,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        ),
        buildButton(
            componentVD.resumeAdBtn,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        ),
        buildButton(
            componentVD.restoreBtn,
            StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
            sizeModifier = ComponentSize(Size.WrapContent)
        )
    ).firstOrNull { buttonVD -> buttonVD?.title != null }

    val backgroundColor = style.primaryBgColor.getColor()

    // Size, outer spacing, clip shape and background colour all come from composeComponentStyle.
    // The inner row uses the secondary spacing, and the same spacing converted to an arrangement
    // sets the gap between its children.
    Surface(
        modifier = Modifier.sizeModifier(style.componentSize)
            .applySpacingPrimary(style.spacing)
            .clip(ShapeMapper.toComposeShape(style.shape)),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.applySpacingSecondary(style.spacing),
            horizontalArrangement = style.spacing.toHeightSpacing(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The candidates are checked in the order markAsSold, resumeAd, restore. If
            // markAsSoldBtn has no label but resumeAdBtn has one, the resume button is shown. If
            // none has a label, only the drop-down, if any, appears in the row.
            firstNonNullButtonVD?.let {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        ButtonComponent(componentVD = firstNonNullButtonVD) {
                            // A button whose control carried no action still renders, but tapping
                            // it reports nothing.
                            firstNonNullButtonVD.selraNo?.let { onActionClick?.invoke(it) }
                        }
                    }
            }

            // Both boxes carry weight(1f), so when both exist they split the row's remaining width
            // evenly.
            manageAdDropDownButton?.let { dropDownButton ->
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Tapping this button only opens the menu and never calls onActionClick.
                    ButtonComponent(componentVD = dropDownButton) {
                        onExpandedMenuUpdate(true)
                    }
                    // onDismissRequest passes the negation of the current flag, which is false
                    // whenever the menu is showing. clippingEnabled = false lets the popup be
                    // placed past the window edges instead of being clipped to them.
                    DropdownMenu(
                        expanded = isMenuExpanded,
                        onDismissRequest = { onExpandedMenuUpdate(!isMenuExpanded) },
                        properties = PopupProperties(clippingEnabled = false)
                    ) {
                        // Entries without a label are skipped. An entry with a label but no action
                        // still closes the menu when tapped.
                        componentVD.manageAdDropDown.second.forEach { baseControlViewData ->
                            baseControlViewData.label?.let { menuLabel ->
                                DropdownMenuItem(
                                    onClick = {
                                        onExpandedMenuUpdate(false)
                                        baseControlViewData.action?.let { onActionClick?.invoke(it) }
                                    }
                                ) {
                                    Text(menuLabel)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Returns null when the control or its label is null, so an unlabelled control never becomes a
 * button. Otherwise the label becomes the title and the action becomes the button's SelraNo, which
 * may itself be null.
 */
private fun buildButton(
    baseControlViewData: BaseControlViewData?,
    stylingId: String,
    sizeModifier: ComponentSize
): ButtonComponentVD? {
    return baseControlViewData?.label?.let {
        ComposeComponentFactory.buildButton(
            title = it,
            selraNo = baseControlViewData.action,
            stylingId = stylingId,
            sizeModifier = sizeModifier,
        )
    }
}
