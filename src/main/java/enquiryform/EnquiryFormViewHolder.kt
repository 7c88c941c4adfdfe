/*
 * Wraps an EnquiryFormView as a RecyclerView row and forwards bind calls to it unchanged, so each
 * rebind of the holder rebuilds the view's form adapter.
 */
package enquiryform

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryFormViewHolder(private val view: EnquiryFormView) : RecyclerView.ViewHolder(view) {
    fun bind(data: FormSectionVD?, actionButtonListener: EnquiryFormListener, parentFragment: Fragment?) {
        view.bind(data, actionButtonListener, parentFragment)
    }
}
