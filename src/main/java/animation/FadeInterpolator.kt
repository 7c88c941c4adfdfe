package animation

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * The easing of the views' fade-in and fade-out animations: the standard Material curve.
 */
class FadeInterpolator : Interpolator by FastOutSlowInInterpolator()
