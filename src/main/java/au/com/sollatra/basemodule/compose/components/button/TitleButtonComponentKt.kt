/*
 * Shows a button whose label is a string value that survives recreation, with an optional title
 * above it. TitleButtonComponent restores the value from rememberSaveable, writes it back into the
 * view data and builds a callback that updates both copies. TitleButtonComponentStateless installs
 * that callback as componentVD.onValueChange, so code holding the view data can change the label.
 * Clicking the button sends componentVD.selraNo to onAction, and an action icon is shown when that
 * action has an actionType.
 */
package au.com.sollatra.basemodule.compose.components.button

import app.functional.UnaryFunction
import compose.styling.getTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.applyTag
import app.compose.getColor
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier

/**
 * TitleButtonComponent is a minimal Composable that can be used to display a Title Button.
 */
@Composable
fun TitleButtonComponent(componentVD: TitleButtonComponentVD, onAction: ((SelraNo) -> Unit)?) {
    // retrieve previous saved state from the initial composition or set to default ComponentViewData value
    // and save to Bundle over process death
    val previousTitle = rememberSaveable { mutableStateOf(componentVD.value) }
    // This runs on every composition, so after recreation the restored value replaces whatever
    // value the rebuilt view data carried. On the first composition both values are the same.
    componentVD.value = previousTitle.value

    // An edit updates both the view data and the saved state, so the new value is kept across
    // recreation. Keyed on the value so the label recomposes on each change.
    key(previousTitle.value) {
        TitleButtonComponentStateless(componentVD, onAction) { value: String ->
            componentVD.value = value
            previousTitle.value = value
        }
    }
}

@Composable
fun TitleButtonComponentStateless(
    componentVD: TitleButtonComponentVD,
    onAction: ((SelraNo) -> Unit)?,
    onValueChange: (String) -> Unit,
) {
    val composeStyle = componentVD.composeComponentStyle

    // The callback is reassigned on every recomposition, so the view data always holds the lambda
    // from the latest composition.
    componentVD.onValueChange = UnaryFunction { value -> onValueChange(value) }

    Column(
        modifier = Modifier
            .wrapContentWidth()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title shows only when showTitle is set and the title is non-null.
        if (componentVD.showTitle) {
            componentVD.title?.let {
                Text(
                    text = it,
                    style = composeStyle.titleTextStyle.getTextStyle(),
                    color = composeStyle.textColor.getColor(),
                )

                // The 10dp gap is added only together with the title, so an untitled button starts
                // at the top of the Column.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }

        // The click is a no-op when selraNo or onAction is null. The button has zero elevation in
        // both states, and the tag comes from the title.
        Button(
            onClick = { componentVD.selraNo?.let { onAction?.invoke(it) } },
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = composeStyle.primaryBgColor.getColor()),
            modifier = Modifier
                .sizeModifier(composeStyle.componentSize)
                .applyTag(componentVD.title),
        ) {
            // A null value shows an empty label. weight(1f) in the Button's row content gives the
            // label the leftover width, which pushes the icon to the trailing edge.
            Text(
                text = componentVD.value.orEmpty(),
                style = composeStyle.primaryTextStyle.getTextStyle(),
                color = composeStyle.textColor.getColor(),
                modifier = Modifier.weight(1f),
            )

            // The icon appears only when selraNo and its actionType are both non-null. Its null
            // contentDescription leaves it out of accessibility.
            componentVD.selraNo?.actionType?.let {
                Icon(
                    painter = painterResource(BaseModuleDrawables.actionIcon),
                    tint = composeStyle.placeholderTextColor.getColor(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}
