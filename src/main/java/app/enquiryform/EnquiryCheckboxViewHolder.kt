/*
 * Binds a form checkbox control with an optional tooltip icon. On a check change, an existing
 * enquiry (isNewEnquiry false) writes the new value into the matching control in the view model's
 * LiveData list and posts the list again. A new or unknown enquiry reports the change to
 * EnquiryFormListener instead. A null item leaves the view as it was.
 */
package app.enquiryform

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.CheckBoxImageBinding

@Instrumented
class EnquiryCheckboxViewHolder(
    private val binding: CheckBoxImageBinding,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel?,
    private val enquiryFormActionsListener: ActionViewListener?

) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ControlVD?,
        actionListener: EnquiryFormListener,
        isNewEnquiry: Boolean?
    ) {
        if (item != null) {
            binding.checkBox.apply {
                // The listener is cleared first so that setting isChecked below does not fire the
                // previous item's callback on a recycled view.
                setOnCheckedChangeListener(null)
                isChecked = item.value.isNonNullTrue()
                text = item.label
                setOnCheckedChangeListener { _, isChecked ->
                    if (isNewEnquiry == false) {
                        enquiryFormDialogViewModel?.controlsLiveData?.value?.let { controls ->
                            controls.firstOrNull { firstChild -> firstChild == item }
                                ?.value = isChecked
                            enquiryFormDialogViewModel.controlsLiveData.postValue(controls)
                        }
                    } else {
                        actionListener.onControlChecked(item, isChecked)
                    }
                }
            }
            binding.imageView.visibility =
                if (item.tooltipText.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            binding.imageView.setOnClickListener {
                // Tooltip taps hand the icon view and the control to bindControl.
                enquiryFormActionsListener?.bindControl(it, item)
            }
        }
    }

}
