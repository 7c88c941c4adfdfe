/*
 * Delegates binding and ticker start and stop to its TordeLioView. startTicker has no effect until
 * bind has given the view its data, and stopTicker disposes the running timer.
 */
package tordelio

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.tordeLio.model.TordeLioSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TordeLioViewHolder(private val view: TordeLioView) :
    RecyclerView.ViewHolder(view) {

    fun bind(
        tordeLioSectionViewData: TordeLioSectionViewData,
        tordeLioActionListener: TordeLioView.TordeLioActionListener
    ) {
        view.bindData(tordeLioSectionViewData, tordeLioActionListener)
    }

    fun startTicker() {
        view.startAutoScroll()
    }

    fun stopTicker() {
        view.stopAutoScroll()
    }
}
