/*
 * Shows each OptionViewData's display text in a spinner and makes position 0 unselectable. The
 * items are kept in options and never passed to ArrayAdapter, so getItem and getCount must
 * override its empty backing list.
 */
package app.ui.seller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionSpinnerAdapter(
    context: Context,
    resource: Int,
    items: List<OptionViewData
>): ArrayAdapter<String>(context, resource) {

    private val options: List<OptionViewData> = items

    override fun getItem(position: Int): String? {
        // A position outside options throws IndexOutOfBoundsException.
        return options[position].display
    }

    override fun getCount(): Int {
        return options.count()
    }

    // Disables the first item of the Spinner
    override fun isEnabled(position: Int): Boolean {
        if (position == 0) {
            return false
        }
        return super.isEnabled(position)
    }

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        return super.getDropDownView(position, convertView, parent)
    }
}
