package progressbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData

/**
 * A full-width bar showing how far the reader is through an editorial; the value is the fraction
 * read, kept between 0 and 1.
 */
@Composable
fun editorialProgressBarComponent(
    modifier: Modifier = Modifier,
    data: TQEditorialProgressBarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    LinearProgressIndicator(
        progress = data.value.coerceIn(0f, 1f),
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colors.primary,
    )
}
