/*
 * Defines the callback contract for an enquiry form's actions, text edits and checkboxes. Every
 * method has an empty default body, so an implementer overrides only the events it handles.
 */
package au.com.sollatra.retailbasemodule.utils

import app.controlform.ui.ControlFormListener
import app.enquiryform.EnquiryFormAdapter
import app.enquiryform.TextFieldViewHolder
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD

interface EnquiryFormListener {
    fun onActionClicked(action: SelraNo?) { /* No-OP */
    }

    fun onControlEdited(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: ControlFormListener?) {
        /* No-OP */
    }

    fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        /* No-OP */
    }

    /**
     * The default discards the adapter, so an implementer that needs it must override this and
     * keep the reference.
     */
    fun setEnquiryFormAdapter(
        adapter: EnquiryFormAdapter,
    ) { /* No-OP */
    }
}
