/*
 * Inflates a GalnoMex binding as the section's content when constructed, then binds a
 * GalnoMexSectionViewModel built from section view data. Clicking the galnoMex view passes the
 * model's action web link, possibly null, to the stored RedbookReportListener.
 */
package app.redbook.view

import android.content.Context
import android.view.LayoutInflater

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.galnomex.GalnoMexSectionVD

import app.databinding4.GalnoMexBinding
import app.evrivex.GalnoMexSectionViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import sectionbase.BaseSectionView

@Instrumented
class GalnoMexView(context: Context) : BaseSectionView(context) {

    private var binding: GalnoMexBinding? = null
    private var viewModel: GalnoMexSectionViewModel? = null
    private var redbookReportListener: RedbookReportListener? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = GalnoMexBinding.inflate(LayoutInflater.from(context), this, false);
        setContentView(binding?.root)
    }

    /**
     * The listener is stored before the model is set, so the click handler installed in
     * setViewModel reports to it.
     */
    fun bindData(data: GalnoMexSectionVD?, redbookReportListener: RedbookReportListener) {
        this.redbookReportListener = redbookReportListener
        setViewModel(GalnoMexSectionViewModel(data))
    }

    /**
     * Can also be called directly. Each call sets the click listener again, and clicks report to
     * whichever listener was last stored, or to none if none was stored.
     */
    fun setViewModel(sectionViewModel: GalnoMexSectionViewModel?){
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        binding?.setViewModel(sectionViewModel)
        binding?.galnoMex?.setOnClickListener{ onReportLinkClick() }
    }

    private fun onReportLinkClick() =
        redbookReportListener?.onGalnoMexClick(viewModel?.galnoMexViewData?.actionWebLink)

    @Instrumented
    interface RedbookReportListener {
        fun onGalnoMexClick(selraNo: SelraNo?)
    }
}
