/*
 * Names the two placements a tooltip can take, centered below or above.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

enum class TooltipAlignment {
    BottomCenter,
    TopCenter,
}
