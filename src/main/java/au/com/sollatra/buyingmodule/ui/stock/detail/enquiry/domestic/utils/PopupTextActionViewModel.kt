/*
 * Holds a popup's observable title and content, shown as a dialog by default. The secondary
 * constructor fills both texts in one step.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.utils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

class PopupTextActionViewModel() : Serializable {
    var isShowAsDialog = ObservableBoolean(true)
    var title = ObservableField<String>()
    var content = ObservableField<String>()

    constructor(title: String?, content: String?) : this() {
        // Repeats the default from the field initializer, so an instance built this way is always
        // in dialog mode.
        isShowAsDialog.set(true)
        this.title.set(title)
        this.content.set(content)
    }
}
