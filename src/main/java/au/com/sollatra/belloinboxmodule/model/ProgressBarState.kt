/*
 * Visibility and progress value of a progress bar, hidden at zero by default.
 */
package au.com.sollatra.belloinboxmodule.model

data class ProgressBarState(
    val isVisible: Boolean = false,
    val progress: Float = 0f
)
