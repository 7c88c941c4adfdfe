/*
 * Binds a radio buttons group section to its row by passing the data and the action listener
 * straight to the held RadioButtonsSectionView.
 */
package app.radiobuttons2

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.functional.UnaryFunction
import app.radiobuttons.RadioButtonsSectionView

@Instrumented
class RadioButtonsGroupViewHolder(private val view: RadioButtonsSectionView) : RecyclerView.ViewHolder(view) {

    /**
     * The holder keeps no state of its own, so rebinding just repeats the call.
     */
    fun bind(radioButtonsGroupSectionViewData: RadioButtonsGroupSectionViewData,
             actionListener: UnaryFunction<in SelraNo, Unit>) {
        view.setRadioButtonsGroup(radioButtonsGroupSectionViewData, actionListener)
    }
}
