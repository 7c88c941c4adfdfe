/*
 * RecyclerView holder that wraps a CheckboxView for a form section and hands all binding to that
 * view.
 */
package app.controlform.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener

class FormSectionViewHolder(
    private val view: CheckboxView
) : RecyclerView.ViewHolder(view) {
    /**
     * Passes the nullable section data, the listener and the parent fragment straight to the view
     * on each bind.
     */
    fun bind(data: FormSectionVD?, actionButtonListener: EnquiryFormListener, parentFragment: Fragment?) {
        view.bind(data, actionButtonListener, parentFragment)
    }
}
