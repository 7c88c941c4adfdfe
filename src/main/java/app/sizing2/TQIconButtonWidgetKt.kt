/*
 * Renders a clickable icon button. TQIconButtonComponent looks up a size token from the model and
 * wraps the model's child in ButtonFrame, which supplies the ripple click area and padding. It
 * hands the child to TQComponentManager for drawing and can pin a text badge to the top end. Both
 * composables fall back to SizeTranslate.SMALL when the size string doesn't resolve, and both take
 * their dimensions from SizeStyleMapper. A click goes to the model's action if it has one, or to
 * the plain handler.
 */
package app.sizing2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import app.widget.render.TQComponentManager

@Composable
fun TQIconButtonComponent(
    modifier: Modifier = Modifier,
    model: TQIconButtonViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // If fromValue returns null for a missing or unknown size string, the small token is used
    // instead.
    val sizeToken = SizeTranslate.fromValue(model.size) ?: SizeTranslate.SMALL
    val sizing = SizeStyleMapper(sizeToken)


    // With no child the composable returns before emitting anything, so no frame or badge appears.
    var child = model.child ?: return
    ButtonFrame(modifier, model.size, enabled = enabled, onClick = {
        // An action on the model goes to onActionClick; otherwise the plain click handler runs
        val action = model.action
        if (action != null) {
            onActionClick?.invoke(action)
        } else {
            onClick?.invoke()
        }
    }) {

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

            val innerModifier = Modifier
                .size(sizing.width().dp, sizing.height().dp)

            // Only an icon child without a color gets the size-based color, and the assignment
            // changes the model's child object itself rather than a copy.
            if (child is TQIconViewData && (child as TQIconViewData).color == null) {
                (child as TQIconViewData).color = sizing.colorFor()
            }
            // Delegate actual rendering to your central dispatcher
            TQComponentManager.renderComponent(
                data = child,
                modifier = innerModifier,
                backgrounds = backgrounds
            )

            // Badges that are null, empty or only whitespace are skipped.
            val badgeValue = model.badge
            if (!badgeValue.isNullOrBlank()) {
                // The 6dp shift right and 6dp shift up make the badge overlap the child's
                // top-right corner.
                TQIconBadge(badgeValue, Modifier.align(Alignment.TopEnd).offset(x = 6.dp, y = (-6).dp))
            }
        }
    }
}

@Composable
fun ButtonFrame(
    modifier: Modifier = Modifier,
    size: String? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    childComponent: @Composable () -> Unit
) {
    // This resolves the same size string the caller passed, so the corner radius and padding match
    // the icon's sizing.
    val tokenSize = SizeTranslate.fromValue(size) ?: SizeTranslate.SMALL
    val sizing = SizeStyleMapper(tokenSize)


    // Clicking needs both enabled and a handler, and with either missing the ripple click is
    // turned off.
    val isClickable = enabled && onClick != null

    // Ripple clickable clipped to a rounded shape, then inner padding
    Box(
        modifier = modifier
            .rippleClickable(
                isClickable,
                true,
                shape = RoundedCornerShape(sizing.radius().dp),
                onClick = { onClick?.invoke() }
            )
            .padding(sizing.strokeWidth().dp),
        contentAlignment = Alignment.Center
    ) {
        childComponent()
    }
}

/** Small badge shown on the icon button. */
@Composable
private fun TQIconBadge(
    value: String,
    modifier: Modifier = Modifier
) {
    // This padding sits outside the red background, so it moves the pill 4dp in from the offset
    // corner.
    val innerModifier = modifier.padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 0.dp)

    Box(
        modifier = innerModifier
            .background(Color.Red, CircleShape)
            .padding(horizontal = 6.dp, vertical = 2.dp),

        contentAlignment = Alignment.Center
    ) {
        // With maxLines set to 1, long badge text stays on a single line.
        Text(
            text = value,
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
