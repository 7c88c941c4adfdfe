/*
 * Inflates the data-bound scan layout into itself at construction. `setData` passes a section
 * model to the binding through its section variable.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeForScanSectionViewData
import app.databinding5.BarCodeScanBinding

class BarCodeForScanViewComponent(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    init {
        setBinding(context)
    }

    private lateinit var binding: BarCodeScanBinding

    private fun setBinding(context: Context) {
        binding =
            BarCodeScanBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(barcodeItemViewData: BarCodeForScanSectionViewData?) {
        // With null input, the binding keeps its previous section.
        barcodeItemViewData?.let {
            binding.setSection(barcodeItemViewData)
        }
    }
}
