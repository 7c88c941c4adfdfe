/*
 * Binds a contact-details section. The card shows only when editing contact details is enabled,
 * and its nested list shows the non-empty contact strings. Title taps dispatch the item's action
 * the same way the form button does. For a new enquiry, each bind also calls onControlEdited with
 * two nulls and the edit listener.
 */
package app.enquiryform

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import app.controlform.ui.ControlFormListener
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.setGone
import app.extensions.setVisible
import app.databinding4.CardListBinding

@Instrumented
class EnquirySectionViewHolder(
    private val binding: CardListBinding,
    private val enquiryFormActionsListener: ActionViewListener?
) : RecyclerView.ViewHolder(binding.container) {

    fun bind(
        item: ControlVD?,
        actionListener: EnquiryFormListener,
        editDataListener: ControlFormListener?,
        isNewEnquiry: Boolean?
    ) {
        if (item != null) {
            binding.apply {
                if (item.isEditContactDetailsEnabled().isTrue()) {
                    containerMaterialCardView.setVisible()
                } else {
                    containerMaterialCardView.setGone()
                }
                // A new layout manager and adapter are set on each bind, so the nested list always
                // reflects the current item.
                recyclerView.layoutManager =
                    WrapContentLinearLayoutManager(container.context)
                // Null and empty strings are dropped before the adapter sees them, and a null list
                // reaches the adapter as null.
                recyclerView.adapter = ContactDetailsAdapter(item.contactDetailList?.filter { it.isNotNullOrEmpty() }?.toList())

                if (isNewEnquiry == true) {
                    actionListener.onControlEdited(null, null, editDataListener)
                }
                titleView.setOnClickListener {
                    if (isNewEnquiry == false) {
                        item.action?.let { enquiryFormActionsListener?.onActionClick(it) }
                    } else {
                        actionListener.onActionClicked(item.action)
                    }
                }
            }
        }
    }
}
