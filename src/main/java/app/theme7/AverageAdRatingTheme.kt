/*
 * Supplies fixed styling for an average ad rating widget: typography, color token names chosen by
 * rating variant, dimensions and padding. Every getter returns a constant or a freshly built value
 * and nothing is stored, so the calls can happen in any order.
 */
package app.theme7

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.TQTypography
import app.theme6.RobotoMediumHeadlineStyle
import app.theme6.RobotoRegularCaptionStyle
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.widget.averageadrating.TQAverageAdRatingVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AverageAdRatingTheme {

    fun getTitleStyle(): TQTypography {
        return RobotoRegularCaptionStyle.style
    }

    /**
     * Maps each rating variant to its default foreground token, for example AVERAGE gives
     * foregroundwarningemphasis; the when is exhaustive, so a new variant will not compile until a
     * branch is added here.
     */
    fun getRatingDefaultColorToken(tqAverageAdRatingVariant: TQAverageAdRatingVariant): String {
        return when (tqAverageAdRatingVariant) {
            TQAverageAdRatingVariant.GOOD -> "foregroundsuccessdefault"
            TQAverageAdRatingVariant.AVERAGE -> "foregroundwarningemphasis"
            TQAverageAdRatingVariant.POOR -> "foregrounderrordefault"
        }
    }

    fun getRatingStrongColorToken(tqAverageAdRatingVariant: TQAverageAdRatingVariant): String {
        return when (tqAverageAdRatingVariant) {
            TQAverageAdRatingVariant.GOOD -> "foregroundsuccessstrong"
            TQAverageAdRatingVariant.AVERAGE -> "foregroundwarningstrong"
            TQAverageAdRatingVariant.POOR -> "foregrounderrorstrong"
        }
    }

    fun getDiffusedBackgroundToken(): String = "backgrounddiffused"

    fun getRatingHeight(): Dp = 106.dp

    fun getRatingWidth(): Dp = 78.dp

    fun getSpacing(): Dp = 8.dp

    /**
     * Builds a new TQTypography on each call from positional arguments, so their order must match
     * its constructor.
     */
    fun getRatingLabelStyle(): TQTypography {
        return TQTypography(
            "Roboto",
            13,
            0.0f,
            "Semibold",
            null,
            18.0f,
            18.0f
        )
    }

    fun getSubtleForegroundToken(): String = "foregroundsubtle"

    fun getStrongForegroundToken(): String = "foregroundstrong"

    /**
     * Like the label style, this constructs a new Padding on each call from three positional
     * values.
     */
    fun getPadding(): ComponentSpacing.Padding {
        return ComponentSpacing.Padding(
            14f,
            14f,
            20f
        )
    }

    fun getSecondaryTextStyle(): TQTypography {
        return RobotoMediumHeadlineStyle.style
    }
}
