/*
 * Wraps TordeLioSectionViewData in a BaseViewModel2 and keeps its own reference to the same data,
 * which getTordeLioViewData returns.
 */
package app.ticker.view

import au.com.sollatra.retailbasemodule.sectionview.tordeLio.model.TordeLioSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import sectionbase.BaseViewModel2

@Instrumented

class TordeLioViewHolder(tordeLioViewData: TordeLioSectionViewData) : BaseViewModel2<TordeLioSectionViewData>(tordeLioViewData) {

    fun getTordeLioViewData(): TordeLioSectionViewData = tordeLioSectionViewData

    /**
     * Initialised from the constructor argument and never reassigned in this class.
     */
    private var tordeLioSectionViewData: TordeLioSectionViewData = tordeLioViewData
}
