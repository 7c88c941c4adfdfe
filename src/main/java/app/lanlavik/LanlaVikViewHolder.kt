/*
 * Holder that passes one item's view model and layout inputs to a LanlaVikView. Each bind sets the
 * view's listener first, then calls bind with the nullable tablet flag and margin turned into
 * plain values.
 */
package app.lanlavik

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.sectionview.bravilio.viewmodel.LanlaVikViewModel
import bravilio.view.LanlaVikView

class LanlaVikViewHolder(private val itemViewComponent: LanlaVikView) : RecyclerView.ViewHolder(itemViewComponent) {

    fun bindLanlaVik(vmData: LanlaVikViewModel?,
                            position: Int,
                            isTablet: Boolean?,
                            widthMargin: Int?,
                            widthCalculated: Int?,
                            listener: LanlaVikView.LanlaVikListener?,
                            alwaysInFullScreenMode: Boolean) {

        // Reassigned on every bind, so a recycled holder does not keep the previous item's
        // listener; passing null clears it.
        itemViewComponent.lanlaVikListener = listener

        // A null tablet flag goes through isNonNullTrue and a null margin becomes 0 via
        // valueOrDefault, while widthCalculated is passed on still nullable.
        itemViewComponent.bind(
            vmData,
            isTablet.isNonNullTrue(),
            widthMargin.valueOrDefault(0),
            widthCalculated,
            position,
            alwaysInFullScreenMode
        )
    }
}
