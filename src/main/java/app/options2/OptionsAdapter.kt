/*
 * Supplies option display texts to a list or drop-down, skipping null entries in both the count
 * and the item lookup so that positions refer to the filtered list.
 */
package app.options2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsItemVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Items are not passed to the superclass, so its own list stays empty and only the overrides below
 * give count and text.
 */
@Instrumented
class OptionsAdapter(context: Context, resource: Int,
                     private val items : List<OptionsItemVD?>)
    : ArrayAdapter<String>(context, resource) {

    /**
     * Position indexes the non-null options only, matching the count.
     */
    override fun getItem(position: Int): String? {
        // Filters on every call; for items [A, null, B], position 1 gives B's display.
        return items.filterNotNull()[position].display
    }

    // Only non-null options are counted
    override fun getCount(): Int {
        return items.filterNotNull().size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass builds the row and takes its text from getItem.
        return super.getDropDownView(position, convertView, parent)
    }
}
