/*
 * RecyclerView holder that shows one contact detail string in the single TextView of its inflated
 * binding.
 */
package app.enquiryform

import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.SingleTextBinding

@Instrumented
class ContactDetailViewHolder(private val rootView: SingleTextBinding) : RecyclerView.ViewHolder(rootView.root) {

    fun bindText(textValue: String?) {
        rootView.textView.text = textValue
    }

}
