/*
 * Shows a possibly null list of strings as RecyclerView rows, each inflated from a single layout
 * with one text view. A null list counts as zero rows.
 */
package app.adapters

import app.extensions.inflateView
import app.resources2.LargeResourceIds
import app.resources2.ViewIds

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class StringListAdapter(private val items: List<String>?) :
    RecyclerView.Adapter<StringListAdapter.TextViewHolder>() {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        (holder as? TextViewHolder)?.let {
            // Binds the string at the position RecyclerView passes, which is always below
            // getItemCount. A null string leaves the row empty.
            holder.textView.text = items?.get(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder =
        TextViewHolder(parent.inflateView(LargeResourceIds.itemStringList))

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.textItem)
    }
}
