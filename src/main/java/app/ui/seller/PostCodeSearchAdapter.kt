/*
 * Supplies postcode suggestions to a filterable text field. The custom Filter matches the typed
 * text against each item's postcode and swaps the matches into the adapter, and getView shows
 * suburb and state for each row.
 */
package app.ui.seller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.injection.LayoutIds
import app.injection.ViewIdConstants
import au.com.sollatra.globalsellmodule.util.PostCodeItem
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class PostCodeSearchAdapter(
	context: Context,
	private val items: List<PostCodeItem>
): ArrayAdapter<PostCodeItem>(context, LayoutIds.postCodeListItem, items) {

	private val layoutResourceId: Int = LayoutIds.postCodeListItem
	/**
	 * A separate copy of the starting items, so performFiltering still searches all of them after
	 * publishResults replaces the adapter's contents.
	 */
	private val allItems = mutableListOf<PostCodeItem>()
	private val filter = object: Filter() {
		// A chosen suggestion is turned back into its postcode number as the field text.
		override fun convertResultToString(resultValue: Any): CharSequence {
			val item = resultValue as PostCodeItem
			val name = item.getPostcodeNumber().toString()
			LogInstrumentation.d("PostCodeSearchAdapter", "postcode: $name")
			return name
		}

		override fun performFiltering(constraint: CharSequence?): FilterResults {
			constraint?.let { cons ->
				val filtered = mutableListOf<PostCodeItem>()
				for (item in allItems) {
					// This is exact equality, not a prefix match: "3000" finds items with postcode
					// 3000, while "30" finds none.
					if (item.getPostcodeNumber().toString() == cons.toString())
						filtered.add(item)
				}
				return FilterResults().apply {
					values = filtered
					count = filtered.size
				}
			}
			// A null constraint yields results with count 0, which publishResults ignores.
			return FilterResults()
		}

		override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
			val filteredList = (results?.values ?: null) as? MutableList<PostCodeItem>
			results?.let {
				// With no matches the list is left as it was, so earlier suggestions stay visible.
				if (it.count > 0) {
					clear()
					filteredList?.forEach { item ->
						add(item)
					}
					notifyDataSetChanged()
				}
			}
		}

	}

	init {
		allItems.addAll(items)
	}

	override fun getFilter(): Filter {
		return filter
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		// Rows are recycled through convertView and are inflated only when none is given.
		val view = (convertView ?: (context
				.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
			.inflate (layoutResourceId, null))
		val item = items[position]
		val textView: TextView = view.findViewById<View>(ViewIdConstants.postCodeSuburbText) as TextView
		textView.text = item.getSuburbAndState()
		return view
	}

}
