/*
 * Renders a title button from mutable view data: an optional title above a full-width button whose
 * label is the view data's current value, plus a trailing arrow when an action type is present.
 * The stateful function keeps that value in saveable state and writes it back onto the view data
 * on each composition. It passes a value-change callback to the stateless function, which stores
 * it on the view data. Calling that callback updates both the view data and the saved state, which
 * triggers recomposition. Taps forward the view data's selraNo to the caller's optional callback.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.belloinboxmodule.R

/**
 * Stateful composable wrapper over [TitleButtonComponentStateless].
 * Owns the internal value state and passes [onActionClick] on to the stateless variant.
 * @param componentVD Title button component view data.
 * @param onActionClick Optional callback invoked when the button is tapped.
 */
@Composable
fun TitleButtonComponent(
    componentVD: TitleButtonComponentVD,
    onActionClick: ((SelraNo?) -> Unit)?,
) {
    // rememberSaveable seeds the state from componentVD.value only on the first composition, and
    // the saved value survives configuration changes. Later external changes to the view data's
    // value are overwritten by the saved state on the next composition.
    val valueState = rememberSaveable { mutableStateOf(componentVD.value) }
    // The saved value is applied to the view data, and reading it here recomposes on each change.
    componentVD.value = valueState.value

    // Keying on the value disposes and recreates the stateless subtree whenever the value changes.
    // For example, going from "A" to "B" drops any remembered state inside it and recomposes it
    // from scratch.
    key(valueState.value) {
        // The lambda updates the view data before the state, so the view data already holds the
        // new value before the recomposition that the state write schedules.
        TitleButtonComponentStateless(
            componentVD,
            onActionClick = onActionClick,
            onValueChange = { componentVD.value = it; valueState.value = it }
        )
    }
}

/**
 * Stateless title-button Compose component driven by [TitleButtonComponentVD].
 * Renders an optional title above a tappable button (with optional trailing icon).
 * @param componentVD Title button component view data and style source.
 * @param onActionClick Optional callback invoked when the button is tapped.
 * @param onValueChange Callback stored on the view data for value changes.
 */
@Composable
fun TitleButtonComponentStateless(
    componentVD: TitleButtonComponentVD,
    onActionClick: ((SelraNo?) -> Unit)?,
    onValueChange: ((String) -> Unit),
) {
    // This assignment is a side effect that runs on every composition, so the view data always
    // holds the callback from the most recent composition.
    componentVD.onValueChange = onValueChange
    val style = componentVD.composeComponentStyle

    Column(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title needs both showTitle true and a non-null title. The 10dp spacer sits inside
        // the same block, so no gap is left when the title is hidden.
        if (componentVD.showTitle) {
            componentVD.title?.let {
                Text(
                    text = it,
                    color = style.textColor.getColor(),
                    style = style.titleTextStyle.getTextStyle()
                )

                Spacer(
                    modifier = Modifier
                        .height(10.dp)
                )
            }
        }

        // The tap passes selraNo, which may be null, to onActionClick. With a null callback the
        // button still looks enabled and shows feedback, but the tap does nothing.
        Button(
            onClick = { onActionClick?.invoke(componentVD.selraNo) },
            modifier = Modifier
                .getComponentSizeModifier(style.componentSize)
                .addTestTag(componentVD.title),
            shape = RoundedCornerShape(8.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = style.primaryBgColor.getColor()
            )
        ) {
            // A null value shows an empty label. weight(1f) is available because Button content is
            // a RowScope, and it pushes the icon to the trailing edge.
            Text(
                text = componentVD.value ?: "",
                modifier = Modifier
                    .weight(weight = 1f),
                color = style.textColor.getColor(),
                style = style.primaryTextStyle.getTextStyle()
            )

            // The arrow appears only when selraNo and its actionType are both non-null. Its null
            // contentDescription keeps it out of accessibility announcements.
            if (componentVD.selraNo?.actionType != null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                    tint = style.placeholderTextColor.getColor()
                )
            }
        }
    }
}

/**
 * Builds sample view data, sets colours and OpenSans text styles directly on its
 * composeComponentStyle, then renders the stateful component with no click callback.
 */
@Composable
private fun TextButtonComponentPreview() {
    Column(
        modifier = Modifier
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val vd = TitleButtonComponentVD(
            title = "Test Title",
            value = "Current Value",
            showTitle = true,
            selraNo = SelraNo()
        )

        val style = vd.composeComponentStyle
        style.primaryBgColor = ColorUtils.Background
        style.textColor = ColorUtils.TextPrimary
        style.placeholderTextColor = ColorUtils.TextTertiary
        style.titleTextStyle = TextTypography
            .getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16f)
        style.primaryTextStyle = TextTypography
            .getOpenSansTextStyle(fontType = FontType.MEDIUM_FONT, fontSize = 14f)

        TitleButtonComponent(
            componentVD = vd,
            onActionClick = null
        )
    }
}
