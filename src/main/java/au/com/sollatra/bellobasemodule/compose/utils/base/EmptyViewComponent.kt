/*
 * Shows a full-screen error placeholder: a centered column that stacks an error image, a title, a
 * message and a retry button on the background color. The column centers its content both
 * vertically and horizontally, so the group sits in the middle of whatever space it gets. The only
 * input is an optional click callback, which the retry button forwards to.
 */
package au.com.sollatra.bellobasemodule.compose.utils.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponent
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.ComponentsFactory
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.belloinboxmodule.R

/**
 * Empty view for error case
 */
@Composable
fun EmptyViewComponent(onButtonClick: (() -> Unit)? = null) {
    // Background comes before padding, so the color fills the whole area, including the 30dp inset
    // around the content.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(color = ColorUtils.Background.getColor())
                .padding(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With wrapContentSize and ContentScale.Fit, the drawable is measured at its own size
        // rather than stretched to the column width.
        Image(
            painter = painterResource(id = R.drawable.error_icon),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit,
        )
        // The fixed gaps of 21, 16 and 22 dp set the vertical rhythm between the image, the title,
        // the message and the button.
        Spacer(modifier = Modifier.height(21.dp))
        // The title uses semi-bold at size 20, against the regular size 16 used for the message,
        // and center alignment keeps wrapped lines centered.
        Text(
            text = stringResource(id = R.string.generic_error_title),
            color = ColorUtils.TextPrimary.getColor(),
            textAlign = TextAlign.Center,
            style =
                TextTypography
                    .getOpenSansTextStyle(fontType = FontType.SEMI_BOLD_FONT, fontSize = 20f)
                    .getTextStyle(),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.generic_error_message),
            color = ColorUtils.TextPrimary.getColor(),
            textAlign = TextAlign.Center,
            style =
                TextTypography
                    .getOpenSansTextStyle(fontType = FontType.REGULAR_FONT, fontSize = 16f)
                    .getTextStyle(),
        )
        Spacer(modifier = Modifier.height(22.dp))
        // The button is built by the factory with wrap-content width and a fixed height of 50,
        // using the primary outline rounded styling.
        ButtonComponent(
            componentVD =
                ComponentsFactory.createGenericButton(
                    title = stringResource(id = R.string.try_again_text),
                    stylingId = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON.id,
                    sizeModifier = ComponentSize(width = Size.WrapContent, height = Size.Fixed(50f)),
                ),
            onClick = {
                onButtonClick?.invoke()
            },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // No callback is passed here, so the button's safe call on the null callback makes a tap do
    // nothing.
    EmptyViewComponent()
}
