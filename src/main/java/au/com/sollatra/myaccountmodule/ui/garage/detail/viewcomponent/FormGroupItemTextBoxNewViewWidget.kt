/*
 * Shows a garage item as a titled button above a two-column key–value list inside a
 * RelativeLayout. The layout is inflated and attached once, at construction. bind then sets the
 * texts, the button colour, the click handling and the list. setData separately hands a
 * FormGroupItemState to the same binding.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.jalvoria.CarouselColors
import app.databinding5.ButtonListBinding
import app.garage.FormGroupItemState
import app.keyvalue.KeyValueAdapter
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import colors.ColorResolver
import myaccount.garage.GarageCallbacks

@Instrumented
class FormGroupItemTextBoxNewViewWidget(
    context: Context
) : RelativeLayout(context)
{
    private var binding: ButtonListBinding? = null
    private var listener : GarageCallbacks? = null

    init {
        this.setBinding(context)
    }

    private fun handleClick(garageListeners : GarageCallbacks, view: View) {
        garageListeners.hideDisclaimer()
    }


    private fun setBinding(context: Context) {
        // Inflating with attachToRoot true adds the layout as a child of this widget, so no
        // addView call follows.
        binding =
            ButtonListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(items: ItemsGarageViewData, listener : GarageCallbacks) {
        this.listener = listener
        // Nothing to bind until the layout has been inflated
        val binding = this.binding ?: return
        // A null editButton leaves the button with no text rather than failing.
        binding.button.text = items.editButton?.title
        binding.emptyView.text = items.title
        binding.button.setTextColor(ColorResolver.getColor(context, CarouselColors.buttonTextColor))

        // Each bind replaces the previous click listener, and a tap only hides the disclaimer
        // through the listener passed here.
        binding.button.setOnClickListener {
            handleClick(listener, it)
        }


        // Two columns with vertical scrolling turned off, so the list never scrolls by itself; six
        // pairs, for example, fill three rows.
        val layoutManager = object : GridLayoutManager (context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }


        binding.list.layoutManager = layoutManager

        val adapter = KeyValueAdapter(items.keyValue)

        binding.list.adapter = adapter

    }

    fun setData(itemTextBoxViewData: FormGroupItemViewData) {
        binding?.setItem(FormGroupItemState(itemTextBoxViewData))
    }


}
