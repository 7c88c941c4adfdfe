/*
 * Shows optional text clamped to compressedLines, with one button that switches between the
 * model's show-more and show-less buttons. Two saved flags drive it: isExpanded picks the line
 * limit and the button, and isOverflowing, written by the text layout callback, decides whether
 * the button appears.
 */
package app.ui.expandabletext

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromParts
import com.sollatra.torq_android_shared.widget.expandabletext.TQExpandableTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

/**
 * Reusable composable text widget that supports showing only a limited number of lines and allows
 * the user to expand the text to read it fully. It also displays toggle button with optional click action
 * to inform user about current text state.
 *
 */
@Composable
fun ExpandableText(
    model: TQExpandableTextViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null
) {
    // rememberSaveable keeps the expanded state across recreation, such as a configuration change.
    var isExpanded by rememberSaveable {
        mutableStateOf(false)
    }
    // The layout callback sets this to true only when collapsed text fits without visual overflow.
    // Clipped collapsed text, or any expanded text, sets it to false.
    var isOverflowing by rememberSaveable {
        mutableStateOf(false)
    }

    Column(modifier = modifier) {
        // When contentText is null, no layout callback runs, so isOverflowing stays false and the
        // button still shows. Expanding passes null instead of compressedLines as maxLines, and
        // the size change animates over 600 ms.
        model.contentText?.let { contentText ->
            TQTextWidget(
                data = contentText,
                modifier = Modifier.animateContentSize(animationSpec = tween(600)),
                backgrounds = backgrounds,
                maxLines = if (isExpanded) null else model.compressedLines,
                onTextLayout = { textLayoutResult: TextLayoutResult ->
                    isOverflowing = !textLayoutResult.hasVisualOverflow && !isExpanded
                }
            )
        }
        // For example, five lines of content with compressedLines three shows show-more. The
        // button is hidden only when the collapsed text fits.
        if (!isOverflowing) {
            (if (isExpanded) model.showLessButton else model.showMoreButton)?.let {
                buttonComponentFromParts(
                    text = it.first,
                    variant = ButtonVariant.QUATERNARY,
                    size = ButtonSize.MEDIUM,
                    backgrounds = backgrounds,
                    widths = SizeDeviceUtils.getSizeDevices(SizeType.FULL),
                    onFallback = {
                        onActionClick?.invoke(it.second)
                        isExpanded = !isExpanded
                        if (!isExpanded) {
                            // onActionClick runs before the toggle, so the action comes from the
                            // button that was visible when clicked. This callback runs only when
                            // the click collapses the text.
                            onTextClick?.invoke(model.type ?: "")
                        }
                    }
                )
            }
        }
    }
}
