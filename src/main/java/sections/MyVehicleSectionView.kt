package sections

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.jalvoria.CarouselColors
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import colors.ColorResolver

/**
 * The member's vehicle section on the account page: one tappable row a vehicle item, showing the
 * item's title with its text below it. A tap hands the item to the listener, with
 * hmcMyAccount true when the item's action opens the HMC flow.
 */
class MyVehicleSectionView(context: Context) : LinearLayout(context) {

    interface ItemClickListener {
        fun onItemClick(item: TextBoxViewData?, hmcMyAccount: Boolean)
    }

    private var listener: ItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces the rows with the section's items. Items without a title or text get no row.
     */
    fun setData(sectionViewData: MyVehicleSectionViewData) {
        removeAllViews()
        tag = sectionViewData.sectionType
        setBackgroundColor(ColorResolver.resolve(context, CarouselColors.sectionBackground))
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        ).toInt()
        sectionViewData.items?.forEach { item ->
            val label = listOfNotNull(item?.title, item?.text).joinToString("\n").ifEmpty { return@forEach }
            addView(TextView(context).apply {
                text = label
                setTextColor(ColorResolver.resolve(context, CarouselColors.textColor))
                setPadding(padding, padding, padding, padding)
                // The listener is read at tap time, so setOnItemClick may come before or after.
                setOnClickListener {
                    listener?.onItemClick(item, item.action is ShowHMCActionVD)
                }
            })
        }
    }

    fun setOnItemClick(listener: ItemClickListener) {
        this.listener = listener
    }
}
