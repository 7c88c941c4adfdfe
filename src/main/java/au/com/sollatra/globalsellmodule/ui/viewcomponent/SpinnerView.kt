/*
 * Wraps one drop-down list so a caller can supply an adapter, a starting position and a callback
 * that receives the chosen position and row id. No selection is reported until bindAdapter has
 * run. The inner listener forwards onItemSelected and ignores onNothingSelected.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import minolio.databinding.SpinnerSectionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import app.ui.seller.OptionSpinnerAdapter
import baseview.BaseSectionView

class SpinnerView(context: Context) : BaseSectionView(context) {

    private lateinit var mBinding: SpinnerSectionBinding

    init {
        initBinding()
    }

    fun initBinding() {
        mBinding = SpinnerSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindAdapter(
        adapter: OptionSpinnerAdapter, selection: Int,
        onItemSelect: (Int, Long) -> Unit
    ) {
        mBinding.optionSpinner.run {
            this.adapter = adapter
            // The starting position is set before the listener is attached. Spinner may still
            // report that position after layout, so the callback can receive it once.
            this.setSelection(selection)
            this.onItemSelectedListener = SpinnerItemSelectedListener(onItemSelect)
        }
    }

    fun setSelection(index: Int) {
        mBinding.optionSpinner.setSelection(index)
    }

    private class SpinnerItemSelectedListener(private val onItemSelect: (Int, Long) -> Unit) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onItemSelect.invoke(position, id)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
