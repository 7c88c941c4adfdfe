/*
 * Renders a list of child components with an expandable footer. A saved boolean, seeded from
 * model.collapsed, hides children at or past model.threshold while it is true, and a clickable row
 * under a divider flips it. Visibility, label, icon and test tags all read that one value through
 * the private helpers, while spacing, thickness and colours come from DividerTokens resolved
 * against the given backgrounds.
 */
package divider

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.editorialCollapse.TQEditorialCollapseViewData
import app.widget.render.TQComponentManager
import app.events2.AuthStateManager

/**
 * onClick is passed unchanged to every child renderer; the footer row's own click only toggles the
 * state and never calls it.
 */
@Composable
fun TQEditorialCollapseComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialCollapseViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQSelraNo?) -> Unit)? = null
) {
    val dividerTokens = DividerTokens()
    // rememberSaveable keeps the flag across recomposition and saved-state restore, so
    // model.collapsed only sets the first value and later changes to the model do not reset it.
    val isCollaped = rememberSaveable { mutableStateOf(model.collapsed) }

    Column(
        verticalArrangement = Arrangement.spacedBy(dividerTokens.verticalPadding.dp)
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(dividerTokens.verticalPadding.dp)
        ) {
            // Example: threshold 3 with five children and the flag true shows indices 0 to 2 and
            // hides 3 and 4; with the flag false all five show, each sliding in or out over 500
            // ms.
            model.childrenList.forEachIndexed { index, child ->

                // While collapsed, only the children below the threshold stay visible.
                AnimatedVisibility(
                    visible = !(isExpanded(isCollaped) && index >= model.threshold),
                    enter = expandVertically(animationSpec = tween(500)),
                    exit = shrinkVertically(animationSpec = tween(500)),
                ) {
                    // The modifier parameter is applied to each child, not to the enclosing
                    // columns.
                    TQComponentManager.renderComponent(
                        data = child,
                        modifier = modifier,
                        backgrounds = backgrounds,
                        onActionClick = onClick
                    )
                }


            }
        }


        // The footer appears only when something can be hidden: five children with threshold 3
        // show it, three children do not.
        if (model.childrenList.size > model.threshold) {
            HorizontalDivider(
                thickness = dividerTokens.resolveWidth().dp,
                color = dividerTokens.borderToken.toColorFromToken(
                    backgrounds
                )
            )

            Row(
                modifier = Modifier
                    .clickable {
                        toggleExpanded(isCollaped)
                    }
                    .testTag("displayTableOfContent"),
                horizontalArrangement = Arrangement.spacedBy(dividerTokens.cornerRadius.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The label depends on model.collapsed, not the saved flag, so a model that starts
                // expanded shows only the chevron; when shown, it reads View more while the flag
                // is true.
                if (model.collapsed) {
                    Text(
                        text = if (isExpanded(isCollaped)) {
                            "View more"
                        } else {
                            "View less"
                        },
                        color = dividerTokens.accentToken.toColorFromToken(
                            backgrounds
                        ),
                    )
                }

                // Chevron down, its description and the icon_CHEVRON_DOWN tag go with a true flag;
                // chevron up goes with false.
                Icon(
                    painter = if (isExpanded(isCollaped)) {
                        painterResource(IconDirectory.CHEVRON_DOWN.drawableId)
                    } else {
                        painterResource(IconDirectory.CHEVRON_UP.drawableId)
                    },
                    contentDescription = if (isExpanded(isCollaped)) {
                        stringResource(AuthStateManager.chevronDownDescription)
                    } else {
                        stringResource(AuthStateManager.chevronUpDescription)
                    },
                    modifier = Modifier.testTag(if (isExpanded(isCollaped)) "icon_CHEVRON_DOWN" else "icon_CHEVRON_UP"),
                    tint = dividerTokens.accentToken.toColorFromToken(
                        backgrounds
                    ),
                )
            }
        }
    }
}

private fun isExpanded(state: MutableState<Boolean>) = state.value

private fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Writing the MutableState schedules recomposition, which re-runs AnimatedVisibility and the
 * footer branches with the new value.
 */
private fun toggleExpanded(state: MutableState<Boolean>) {
    setExpanded(state, !isExpanded(state))
}
