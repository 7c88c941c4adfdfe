/*
 * Renders a radio button group into a container layout and reports a selection to a
 * caller-supplied callback. The binding is inflated in init. Each setRadioButtonsGroup call clears
 * the container, sets a base view model from the group data, builds a fresh RadioGroup and adds
 * it.
 */
package app.radiobuttons

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioGroup
import app.databinding4.ContentLayoutBinding
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn.UpdateTradeInOptInActionVD
import button.factory.createRadioGroup
import sectionview.BaseSectionView
import sectionview.BaseViewModel2

class RadioButtonsSectionView(context: Context) : BaseSectionView(context) {
    private lateinit var radioGroup: RadioGroup

    private var binding: ContentLayoutBinding? = null

    init {
        inflateBinding()
    }

    fun setRadioButtonsGroup(radioButtonsGroupSectionViewData: RadioButtonsGroupSectionViewData,
                             actionListener: (SelraNo) -> Unit) {
        // Clearing first stops repeated calls from stacking several groups in the container.
        binding?.contentLayout?.removeAllViews()

        setViewModel(BaseViewModel2(radioButtonsGroupSectionViewData))
        val list = radioButtonsGroupSectionViewData.getRadioButtons()
        radioGroup = list.createRadioGroup(context) { action, viewData ->
            val radioAction = action as UpdateTradeInOptInActionVD
            radioAction.radioButtonsGroupViewData = radioButtonsGroupSectionViewData
            radioAction.selectedRadioButtonViewData = viewData
            actionListener(radioAction)
        }
        binding?.contentLayout?.addView(radioGroup)
    }

    fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = ContentLayoutBinding.inflate(inflater, this@RadioButtonsSectionView, false)
        setRootView(binding?.root)
    }
}
