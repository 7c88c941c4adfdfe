/*
 * Renders a flat top app bar from a ToolbarComponentVD. The title, colors and text styles come
 * from its composeComponentStyle, and the caller supplies all the behaviour. A navigation button
 * appears only when onBackAction is given. A single text action button on the right appears only
 * when subAction is given, and enabledSubAction controls whether it is clickable and how its label
 * is colored. Preview fills in a style by hand to show a bar with a title and a "Next" action.
 */
package au.com.sollatra.bellobasemodule.compose.components.toolbar

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.belloinboxmodule.R

/**
 * Test tag for the navigation button; the action button is tagged with its own label instead.
 */
private const val TEST_TAG_BACK = "Back"

@Composable
@Preview
fun Preview() {
    val componentVD = ToolbarComponentVD(title = "Test")
    // The style is mutated in place after construction, so these values are what ToolbarComponent
    // reads.
    componentVD.composeComponentStyle.apply {
        primaryBgColor = ColorUtils.Background
        titleTextStyle =
            TextTypography.getOpenSansTextStyle(fontType = FontType.REGULAR_FONT, fontSize = 16f)
        textColor = ColorUtils.TextPrimary
    }
    ToolbarComponent(componentVD = componentVD, subAction = Pair("Next", {}))
}

/**
 * subAction pairs the button label with its click handler, and the label doubles as the button's
 * test tag. With both callbacks null the bar shows only the title.
 */
@Composable
fun ToolbarComponent(
    componentVD: ToolbarComponentVD,
    onBackAction: (() -> Unit)? = null,
    subAction: Pair<String, (() -> Unit)>? = null,
    enabledSubAction: Boolean = true
) {
    val style: IComponentStyleParams = componentVD.composeComponentStyle
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null title renders as empty text, limited to one line; zero elevation keeps the bar
        // flat against the content below.
        TopAppBar(
            title = { Text(text = componentVD.title ?: "", color = style.textColor.getColor(), maxLines = 1, style = style.titleTextStyle.getTextStyle()) },
            navigationIcon = {
                onBackAction?.let { action ->
                    IconButton(
                        { action() },
                        modifier = Modifier.addTestTag(TEST_TAG_BACK),
                    ) {
                        Icon(
                            imageVector = when (componentVD.backIcon) {
                                BackIcon.CLOSE -> Icons.Default.Close
                                else -> Icons.Default.ArrowBack
                            },
                            contentDescription = when (componentVD.backIcon) {
                                // The description follows the same split as the icon, so the arrow
                                // is announced with the cancel string.
                                BackIcon.CLOSE -> stringResource(R.string.action_close)
                                else -> stringResource(R.string.cancel)
                            },
                            tint = ColorUtils.Brand.getColor()
                        )
                    }
                }
            },
            actions = {
                subAction?.let {
                    // The button background matches the bar's so only the label stands out, and
                    // null elevation removes its shadow.
                    Button(
                        onClick = { it.second() },
                        modifier = Modifier
                            .addTestTag(it.first),
                        enabled = enabledSubAction,
                        elevation = null,
                        colors = ButtonDefaults.buttonColors(backgroundColor = style.primaryBgColor.getColor())
                    ) {
                        // The label color is set explicitly, so the disabled look comes from
                        // switching it to the tertiary text color here.
                        Text(
                            text = it.first,
                            color = if (enabledSubAction) ColorUtils.Brand.getColor() else ColorUtils.TextTertiary.getColor(),
                            style = style.primaryTextStyle.getTextStyle()
                        )
                    }
                }
            },
            backgroundColor = style.primaryBgColor.getColor(),
            elevation = 0.dp,
        )
    }
}
