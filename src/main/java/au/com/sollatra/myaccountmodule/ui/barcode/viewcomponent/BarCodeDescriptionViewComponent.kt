/*
 * Inflates a data-bound description layout into itself and passes it section data and an action
 * callback. `bind` fills the layout, and `setDescriptionViewComponentHeight` resizes its
 * container.
 */
package au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData
import app.databinding5.BarCodeDescriptionBinding

class BarCodeDescriptionViewComponent(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * This block runs before the binding declaration below. That order works because a lateinit
     * property has no initializer that could overwrite the value assigned here.
     */
    init {
        setBinding(context)
    }

    private lateinit var binding: BarCodeDescriptionBinding

    private fun setBinding(context: Context) {
        binding =
            BarCodeDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface ActionCallback {
        fun onActionSelected(selraNo: SelraNo)
    }

    fun bind(
        barcodeItemViewData: BarCodeDescriptionSectionViewData?,
        callback: ActionCallback
    ) {
        // A null section is ignored, so the data and listener the binding last held stay in place.
        barcodeItemViewData?.let {
            binding.setSectionData(barcodeItemViewData)
            binding.setListener(callback)
        }
    }

    fun setDescriptionViewComponentHeight(height: Int) {
        // Nothing changes when the binding has no container view or the container has no layout
        // params yet.
        binding.container?.layoutParams?.height = height
    }
}
