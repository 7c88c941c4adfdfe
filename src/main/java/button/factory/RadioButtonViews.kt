/*
 * Builds a horizontal RadioGroup from a list of radio-button models, with one weighted button per
 * non-null item, preselects items marked selected, and passes each click back with the item's
 * action and the item itself.
 */
package button.factory

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TableRow

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsViewData

import app.cache.AppDimenRes
import app.cache.ColorRes

import fonts.FontLoader

import colors.ColorResolver

fun RadioButtonsViewData.createRadioButton(
    context: Context,
    actionListener: (SelraNo?, RadioButtonsViewData?) -> Unit
): RadioButton {

    val radioButton = RadioButton(context)

    // Width 0 with weight 1 splits the group's width; with the group's weightSum of 2, each button
    // takes half, so one item fills only half the row.
    radioButton.layoutParams = TableRow.LayoutParams(
        0,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        1.0f
    )
    radioButton.text = getLabel()
    radioButton.textSize = 14f
    radioButton.typeface = FontLoader.getFont(context, AppDimenRes.radioButtonFont)
    radioButton.setTextColor(ColorResolver.getColor(context, ColorRes.primaryText))
    radioButton.setOnClickListener {
        actionListener(getAction(), this@createRadioButton)
    }

    return radioButton
}

fun List<RadioButtonsViewData?>?.createRadioGroup(
    context: Context,
    actionListener: (SelraNo?, RadioButtonsViewData?) -> Unit
): RadioGroup {

    val radioGroup = RadioGroup(context)

    val radioGroupLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    radioGroup.weightSum = 2.0f
    radioGroup.orientation = RadioGroup.HORIZONTAL
    radioGroup.layoutParams = radioGroupLayoutParams

    // filterNotNull runs before indexing, so each index matches the child position of that item's
    // button.
    this?.filterNotNull()?.forEachIndexed { index, radioButtons ->
        radioGroup.addView(
            radioButtons?.let {
                radioButtons.createRadioButton(
                    context,
                    actionListener
                )
            }
        )

        if (radioButtons?.getSelected() == true) {
            // The id is available because RadioGroup gives a generated id to any RadioButton added
            // without one; if several items are selected, only the last one stays checked.
            radioGroup.check(radioGroup.getChildAt(index).id)
        }
    }

    return radioGroup
}
