/*
 * Shows a list of name/value pairs in a RecyclerView, one row per pair, each row built from the
 * keyValueItem layout. Each holder looks up its two views once when it is created, and binding
 * writes the pair's name into a TextView and its value into an EditText.
 */
package app.keyvalue

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.LayoutIds
import app.jalvoria.ViewIds
import app.extensions.inflateView
import au.com.sollatra.basemodule.api.data.commons.KeyValuePairString
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class KeyValueAdapter(private val items: List<KeyValuePairString>?) : RecyclerView.Adapter<KeyValueAdapter.KeyValueViewHolder>() {

    override fun getItemCount(): Int {
        // A null list gives a null size here, which is resolved through valueOrDefault with 0 as
        // the default.
        return items?.size.valueOrDefault(0)
    }

    override fun onBindViewHolder(holder: KeyValueViewHolder, position: Int) {
        val item = items?.get(position)
        holder.nameView.text = item?.name
        // A missing value becomes an empty string, so a recycled row is cleared instead of keeping
        // the previous pair's text.
        holder.descriptionView.setText(item?.value ?: "")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueViewHolder {
        return KeyValueViewHolder(parent.inflateView(LayoutIds.keyValueItem))
    }

    inner class KeyValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(ViewIds.nameText)
        val descriptionView: EditText = view.findViewById(ViewIds.valueInput)
    }
}
