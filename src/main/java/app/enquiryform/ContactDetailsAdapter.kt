/*
 * Adapter that lists contact detail strings, one SingleTextBinding row each, bound through
 * ContactDetailViewHolder; a null list shows as empty.
 */
package app.enquiryform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.SingleTextBinding

@Instrumented
class ContactDetailsAdapter(private val contactDetailList: List<String?>?) : RecyclerView.Adapter<ContactDetailViewHolder>() {

    /**
     * A null list counts as zero items, so no row is ever bound against it.
     */
    override fun getItemCount() = contactDetailList?.size.valueOrDefault(0)

    override fun onBindViewHolder(holder: ContactDetailViewHolder, position: Int) {
        holder.bindText(contactDetailList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactDetailViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return ContactDetailViewHolder(SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
