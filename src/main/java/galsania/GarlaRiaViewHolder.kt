package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.GarlaRiaSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import app.sections.garlaria.GarlaRiaSectionView

@Instrumented
class GarlaRiaViewHolder(private val component: GarlaRiaSectionView) :
    RecyclerView.ViewHolder(component) {

    /**
     * The badges view is the row itself. Bind hands the data and listener to showGarlaRia.
     */
    fun bind(garlaRiaSectionViewData: GarlaRiaSectionViewData, garlaRiaListener: GarlaRiaSectionView.GarlaRiaListener) {
        component.showGarlaRia(garlaRiaSectionViewData, garlaRiaListener)
    }
}
