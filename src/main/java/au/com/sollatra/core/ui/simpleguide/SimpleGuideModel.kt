/*
 * Maps each guide position to one tooltip, iterated in enum declaration order.
 */
package au.com.sollatra.core.ui.simpleguide

import au.com.sollatra.core.ui.tooltip.TooltipModel
import java.util.TreeMap

data class SimpleGuideModel(
    val positions: TreeMap<GuidePosition, TooltipModel>,
    val finishActionId: String
)
