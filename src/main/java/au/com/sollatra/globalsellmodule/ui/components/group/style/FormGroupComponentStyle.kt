/*
 * Style for a form group: base styling with 16 bottom spacing, plus a pair of hex colour strings
 * for a brush.
 */
package au.com.sollatra.globalsellmodule.ui.components.group.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

class FormGroupComponentStyle: BaseComponentStyleParams() {
    override var spacing: Spacing = Spacing(bottom = 16)

    val brushColorFirst = "#005295"
    val brushColorSecond = "#018DDF"
}
