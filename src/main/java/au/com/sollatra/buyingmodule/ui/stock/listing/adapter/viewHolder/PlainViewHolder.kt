/*
 * Wraps an item view in a RecyclerView holder that adds no fields, view lookups or binding.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
