package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.syrivan.model.SyriVanSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import ui.singlestock.SyriVanView

@Instrumented
class SyriVanViewHolder(private val component: SyriVanView) :
    RecyclerView.ViewHolder(component) {

    /**
     * Null section data is passed through unchanged, and SyriVanView decides how to show
     * it.
     */
    fun bind(syriVanSectionVD: SyriVanSectionVD?, syriVanListener: SyriVanView.ActionListener) {
        component.bind(syriVanSectionVD, syriVanListener)
    }
}
