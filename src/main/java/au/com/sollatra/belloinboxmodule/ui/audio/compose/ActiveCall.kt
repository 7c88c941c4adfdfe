/*
 * Lays out an in-call screen in Compose: a header with the call state, the user name and a car
 * title, a footer row of round control buttons, and a container that draws them over a gradient.
 * ActiveCallScreen stacks ActiveCallHeader above ActiveCallFooter in a full-size column. The
 * header gets all leftover height, so the footer sits at the bottom. Each footer button is drawn
 * by CallControl, which reports taps through the onButtonPressed callback passed down from the
 * screen. The screen holds no state of its own; only CallControl remembers an interaction source
 * to track its pressed look.
 */
package au.com.sollatra.belloinboxmodule.ui.audio.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import au.com.sollatra.bellobasemodule.callScreenLogoResId
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.ui.call.CallScreenBackgroundDimGray
import au.com.sollatra.belloinboxmodule.ui.call.CallScreenBackgroundLDarkGray
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.sizeDp
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.text.AlignmentText
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

/**
 * Shows the control buttons in one row inside 67dp side padding, with equal gaps between them. The
 * caller's modifier is applied to the row, not to the animation around it.
 */
@Composable
fun ActiveCallFooter(
    modifier: Modifier = Modifier,
    buttons: List<CallControlButton>,
    onButtonPressed: (CallControlButton) -> Unit,
) {
    // With an empty list the row animates out and collapses, and it animates back in when buttons
    // arrive, so the footer takes no height while there are no controls.
    AnimatedVisibility(visible = buttons.isNotEmpty()) {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(start = 67.dp, end = 67.dp, top = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Buttons appear left to right in list order, and each one calls back with its own
            // CallControlButton value.
            buttons.forEach { button ->
                CallControl(button, onButtonPressed)
            }
        }
    }
}

/**
 * Centers three pieces of text in a column: an optional call-state row with a logo, then the user
 * name, then the car title, with spacers between them.
 */
@Composable
fun ActiveCallHeader(
    modifier: Modifier = Modifier,
    callStateLabel: String,
    userName: String,
    carTitle: String,
) {
    val nameTypo = TypographyDictionary.HEADING_LARGE_SCREEN_LARGE
    val txtTypo = TypographyDictionary.BODY_RELAXED_PROMINENT

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty label hides the whole status row, logo included, with an animation.
        AnimatedVisibility(callStateLabel.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo is loaded from its resource id each time this row is composed: the
                // drawable is turned into a bitmap, then into a Compose ImageBitmap. A null id or
                // a drawable that cannot be found leaves icon null.
                val icon =
                    callScreenLogoResId?.let { resId ->
                        ContextCompat.getDrawable(LocalContext.current, resId)
                            ?.let { drawable ->
                                drawable.toBitmap()
                            }?.asImageBitmap()
                    }

                // Without an icon no circle is drawn, but the 8dp spacer still comes before the
                // label.
                icon?.let {
                    // The icon sits on a circle in the brand color; the circle takes its size from
                    // the 24dp image inside it.
                    Surface(
                        shape = CircleShape,
                        color = ColorDictionary.BRAND_DEFAULT.toColor(),
                    ) {
                        Image(
                            bitmap = icon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }

                Spacer(Modifier.width(8.dp))

                TQTextWidget(
                    TQTextViewData(
                        value = callStateLabel,
                        variant = TypographyDictionary.BODY_RELAXED_DEFAULT.token,
                        color = ColorDictionary.WHITE.token,
                    ),
                )
            }
        }

        Spacer(Modifier.height(spaceDp(SpaceDictionary.XL3, 24.dp)))

        // The 12dp side padding keeps the name away from the screen edges. The name is limited to
        // one line, so a long name does not grow the header.
        val nameModifier =
            Modifier
                .padding(start = 12.dp, end = 12.dp, top = 0.dp, bottom = 0.dp)

        TQTextWidget(
            TQTextViewData(
                value = userName,
                variant = nameTypo.token,
                color = ColorDictionary.WHITE.token,
                alignment = AlignmentText.CENTER.alignment,
                maxLines = 1,
            ),
            nameModifier,
        )

        Spacer(Modifier.height(spaceDp(SpaceDictionary.XL3, 12.dp)))

        val carModifier =
            Modifier
                .padding(start = 12.dp, end = 12.dp, top = 0.dp, bottom = 0.dp)

        // The car title may wrap to three lines. It is semi-bold and centered like the name, with
        // the same 12dp side padding.
        TQTextWidget(
            TQTextViewData(
                value = carTitle,
                variant = txtTypo.token,
                weight = WeightDictionary.SEMI_BOLD.token,
                alignment = AlignmentText.CENTER.alignment,
                color = ColorDictionary.WHITE.token,
                maxLines = 3,
            ),
            carModifier,
        )
    }
}

/**
 * Fills the available space with a column, header first and footer after it.
 */
@Composable
fun ActiveCallScreen(
    modifier: Modifier = Modifier,
    userName: String,
    carTitle: String,
    callStateLabel: String,
    buttons: List<CallControlButton>,
    onButtonPressed: (CallControlButton) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the header all the height the footer does not use, which pushes the
        // footer to the bottom edge. The 80dp top padding moves the header content down within its
        // share.
        ActiveCallHeader(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        top = 80.dp,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
            callStateLabel = callStateLabel,
            userName = userName,
            carTitle = carTitle,
        )

        // The footer keeps 8dp above it and 34dp below it. This padding is applied to the row
        // inside AnimatedVisibility, so it goes away with the row when the button list is empty,
        // and the header then takes the freed space.
        ActiveCallFooter(
            modifier =
                Modifier
                    .padding(
                        top = 8.dp,
                        start = 0.dp,
                        end = 0.dp,
                        bottom = 34.dp,
                    ),
            buttons = buttons,
            onButtonPressed = onButtonPressed,
        )
    }
}

/**
 * Wraps any screen content in a full-size surface with a gradient background. linearGradient with
 * its default start and end runs from the top-left corner to the bottom-right corner.
 */
@Composable
fun ActiveCallScreenContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Everything inside, including the call content, is drawn at 95% opacity. The caller's
    // modifier styles only the Surface.
    Surface(
        modifier =
            modifier
                .fillMaxSize()
                .graphicsLayer { alpha = 0.95f },
    ) {
        // The gradient fills the whole Surface.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.linearGradient(
                            colors =
                                listOf(
                                    CallScreenBackgroundDimGray,
                                    CallScreenBackgroundLDarkGray,
                                ),
                        ),
                    ),
        ) {
            // The content is placed in a Box, so it stacks at the top-left unless it sizes or
            // aligns itself.
            content()
        }
    }
}

/**
 * Draws one round button with its icon and, when the button has a label, a line of text 12dp below
 * it.
 */
@Composable
fun CallControl(
    button: CallControlButton,
    onButtonPressed: (CallControlButton) -> Unit,
) {
    // remember keeps the same interaction source across recompositions; a new source on each
    // recomposition would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is true while a finger is down. getBackgroundColor(isPressed) uses it to pick the
    // background, so the button changes color on press.
    val isPressed by interactionSource.collectIsPressedAsState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A button with isEnabled false ignores taps, so onButtonPressed is not called for it.
        // Passing null elevation draws the button without a shadow.
        Button(
            onClick = { onButtonPressed(button) },
            modifier = Modifier.size(sizeDp(SizeDictionary.XL8)),
            enabled = button.isEnabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = CircleShape,
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = button.getBackgroundColor(isPressed),
                    contentColor = button.getIconColor(),
                ),
        ) {
            // The icon is given the same XL8 size as the button. Both the tint and the button's
            // contentColor come from getIconColor.
            Icon(
                painter = painterResource(button.iconResId),
                contentDescription = "",
                modifier = Modifier.size(sizeDp(SizeDictionary.XL8)),
                tint = button.getIconColor(),
            )
        }

        // A null label draws no text, which leaves only the button in the column.
        button.label?.let {
            Text(
                it.getValue(),
                style =
                    TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}

/**
 * Renders the footer with three sample buttons, Mute, Speaker and EndCall, inside the app's
 * preview theme box, with a callback that does nothing.
 */
@Composable
private fun Preview() {
    AppThemePreviewsBox {
        ActiveCallFooter(
            modifier = Modifier,
            buttons = listOf(
                CallControlButton.Mute(),
                CallControlButton.Speaker(),
                CallControlButton.EndCall,
            ),
            onButtonPressed = {},
        )
    }
}
