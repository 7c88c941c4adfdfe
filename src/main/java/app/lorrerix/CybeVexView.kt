/*
 * Shows one tappable container bound to a CybeVexViewModel and forwards the action it produces to
 * a listener. The binding is inflated in the constructor. bind() must then run: it stores the
 * listener, builds a new view model from the section data, observes that model's actionResults for
 * the lifecycle owner, and attaches the model and the click handler. A tap emits the button's
 * action into the view model. The observer sets shouldAuthenticate on web-link actions and then
 * passes the action to the listener.
 */
package app.lorrerix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.databinding4.ReportAdBinding2
import app.events.EventObserver
import app.extensions.setDebouncedClickListener
import app.security.CybeVexViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex.CybeVexSectionVD
import sectionview.BaseSectionView
import cybevex.CybeVexAction

class CybeVexView : BaseSectionView {
    private var binding: ReportAdBinding2? = null

    /**
     * bind() replaces this, and observeViewModel runs only after that replacement, so the default
     * instance is never observed.
     */
    private var sectionViewModel: CybeVexViewModel? = CybeVexViewModel()

    private var listener: CybeVexListener? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = ReportAdBinding2.inflate(inflater, this, false)
        setRootView(binding?.root)
    }

    /**
     * This reads sectionViewModel at call time, so bind() must assign the new model first, or the
     * observer would attach to the previous one.
     */
    private fun observeViewModel(owner: LifecycleOwner) {
        sectionViewModel?.actionResults?.observe(owner, EventObserver { action ->
            when (action) {
                is CybeVexAction.CybeVexClickAction -> {
                    val selraNo = action.selraNo
                    // Only WebLinkActionVD gets the flag, and other action types pass through
                    // unchanged.
                    if (selraNo is WebLinkActionVD) {
                        selraNo.shouldAuthenticate = true
                    }
                    listener?.onAction(selraNo)
                }
            }
        })
    }

    private fun setViewModel(sectionViewModel: CybeVexViewModel?) {
        super.setViewModel(sectionViewModel)
        binding?.let {
            it.reportAd = sectionViewModel
            it.container.setDebouncedClickListener { view-> onSecurityButtonClicked(view) }
        }
    }

    fun bind(cybeVexSectionVD: CybeVexSectionVD?,
             lifecycleOwner: LifecycleOwner?,
             cybeVexListener: CybeVexListener) {
        listener = cybeVexListener
        sectionViewModel = CybeVexViewModel(cybeVexSectionVD)
        // With no lifecycle owner no observer is attached, so taps still emit actions but none
        // reach the listener.
        lifecycleOwner?.let { observeViewModel(it) }
        setViewModel(sectionViewModel)
    }

    private fun onSecurityButtonClicked(view: View) {
        // A missing view model, button or action emits null into the view model.
        sectionViewModel?.emitAction(sectionViewModel?.sectionViewData?.button?.selraNo)
    }

    interface CybeVexListener {
        fun onAction(selraNo: SelraNo?)
    }
}
