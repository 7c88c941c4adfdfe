/*
 * Draws a radio button group as a column of radio buttons and keeps a single selection. When
 * childrenList is null or fails isNonEmpty, nothing is drawn and the function returns null. The
 * selected index starts at the first child marked selected and lives in remembered state. On each
 * recomposition, every child's isSelected is rewritten from that index. A tap reports the child's
 * action to onSelected and then stores the tapped index.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.orDefault

@Composable
fun radioButtonGroupComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    model: TQRadioButtonGroupViewData,
    onSelected: ((TQSelraNo) -> Unit)? = null,
) = model.childrenList?.takeIf { it.isNonEmpty() }?.let { radios ->
    Column(modifier) {
        // Null when no child is selected, so no radio is drawn as checked until one is tapped.
        val initialIndex = radios.firstOrNull { it.isSelected }?.let { radios.indexOf(it) }
        // remember has no key, so initialIndex only seeds the first composition; later isSelected
        // changes on the model are overwritten below.
        val selectedIndex = remember {
            mutableStateOf(initialIndex)
        }

        radios.forEachIndexed { index, radio ->
            radio.isSelected = selectedIndex.value == index
            // Setting selectedIndex triggers recomposition, which clears isSelected on the old
            // child and sets it on the tapped one.
            TQRadioButtonComponent(
                onAction = { action ->
                    onSelected?.invoke(action)
                    selectedIndex.value = index
                },
                model = radio,
                backgrounds = backgrounds,
            )
        }
    }
}
