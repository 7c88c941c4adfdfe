/*
 * Shows a list of strings in a RecyclerView, one TextItemBinding row per entry, each bound through
 * TextViewHolder.bindText.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.viewholder.TextViewHolder

@Instrumented
class StringListAdapter(private val items: List<String>?) : RecyclerView.Adapter<TextViewHolder>() {

  override fun getItemCount(): Int {
    // A null list gives a count of zero, so the adapter shows an empty list instead of failing on
    // a lookup.
    return items?.size.valueOrDefault(0)
  }

  override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
    holder.bindText(items?.get(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
    return TextViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
