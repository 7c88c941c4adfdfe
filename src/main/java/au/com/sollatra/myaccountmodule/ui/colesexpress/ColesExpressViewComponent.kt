/*
 * A custom RelativeLayout that inflates its section layout into itself when constructed. On each
 * bind call it hands the section data and a ColesExpressActions callback to the data binding.
 * onAction takes the SelraNo of the chosen action.
 */
package au.com.sollatra.myaccountmodule.ui.colesexpress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.colesexpress.model.ColesExpressSectionViewData
import app.databinding5.ColesExpressSectionBinding

class ColesExpressViewComponent : RelativeLayout {
    private var binding: ColesExpressSectionBinding? = null

    /**
     * Only this two-argument constructor is declared, so the view cannot be built from code with a
     * Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        // Passing true attaches the inflated layout as a child of this view.
        binding = ColesExpressSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        sectionData: ColesExpressSectionViewData?,
        callback: ColesExpressActions
    ) {
        // Null section data is passed to the binding unchanged.
        binding?.setSectionData(sectionData)
        binding?.setListener(callback)
    }

    interface ColesExpressActions {
        fun onAction(selraNo: SelraNo)
    }
}
