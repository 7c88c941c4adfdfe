/*
 * Turns a list of OptionCodeViewData into display strings for a spinner, reading items directly
 * instead of ArrayAdapter's own storage.
 */
package au.com.sollatra.belloinboxmodule.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import au.com.sollatra.belloinboxmodule.ui.list.model.action.OptionCodeViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DialogSpinnerAdapter(
    context: Context,
    resource: Int,
    val items: MutableList<OptionCodeViewData?>) : ArrayAdapter<String>(context, resource) {

    /**
     * The count comes from items, not the superclass list, so changes to items show only after
     * notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String? {
        // A null entry yields a null item instead of a string.
        return items[position]?.display
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent)
    }
}
