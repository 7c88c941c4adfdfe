/*
 * Builds the car info section as a vertical stack of plain text views, made fresh from one
 * ItemsGarageViewData on each setData call.
 */
package garageform

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData

/** The car info section of the car screen: the car's title and subtitle, then its details. */
class CarInfoView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun setData(viewData: ItemsGarageViewData) {
        // Clears the previous views, so calling setData again replaces the section instead of
        // appending to it.
        removeAllViews()
        viewData.carTitle?.let { addView(TextView(context).apply { text = it; setTypeface(typeface, Typeface.BOLD) }) }
        viewData.carSubTitle?.let { addView(TextView(context).apply { text = it }) }
        viewData.detailsTitle?.let { addView(TextView(context).apply { text = it; setTypeface(typeface, Typeface.BOLD) }) }
        // Null fixed rows are skipped and keyValue rows follow them; a row's caption is its label,
        // else its name, else its key, so name "Rego" and value "ABC" give "Rego: ABC".
        listOfNotNull(viewData.rego, viewData.regoExpiry, viewData.odo, viewData.vin)
            .plus(viewData.keyValue.orEmpty())
            .forEach { pair ->
                addView(TextView(context).apply { text = "${pair.label ?: pair.name ?: pair.key.orEmpty()}: ${pair.value.orEmpty()}" })
            }
    }
}
