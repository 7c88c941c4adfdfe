/*
 * Inflates the data-bound footer layout into itself at construction, so the binding exists before
 * any `setData` call. `setData` hands the footer section data to the binding for display.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeFooterSectionViewData
import app.databinding5.BarCodeFooterBinding

class BarCodeFooterViewComponent(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    init {
        setBinding(context)
    }

    private lateinit var binding: BarCodeFooterBinding

    private fun setBinding(context: Context) {
        binding =
            BarCodeFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(barcodeItemViewData: BarCodeFooterSectionViewData?) {
        // Null data is ignored, and the binding keeps the section it last showed.
        barcodeItemViewData?.let {
            binding.setSectionData(barcodeItemViewData)
        }
    }
}
