/*
 * Hosts a rating section: construction inflates and attaches the layout, and bind stores a
 * listener and wraps the section data in a view model that setViewModel then wires up.
 * setViewModel seeds the model's sign-in flag from the repository provider and sends both
 * view-model click actions and the rating indicator's info icon clicks to onActionClicked.
 * Attaching to a window requires the context to be a LifecycleOwner, gives it to the binding, and
 * subscribes to session events that update the current model's sign-in flag.
 */
package au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import sectionview.BaseViewModel2
import app.cache.getPrimaryRepositoryProvider
import app.databinding4.RatingIndicatorBinding
import app.events.EventObserver
import app.section.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.MiviNixSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mivinix.MiviNixAction
import mivinix.viewmodel.MiviNixViewModel

@Instrumented
class MiviNixSectionView(context: Context) : BaseSectionView(context) {
    private var binding: RatingIndicatorBinding? = null
    /**
     * Set only when setViewModel receives a MiviNixViewModel; session events that arrive while it
     * is null are dropped.
     */
    private var currentViewModel: MiviNixViewModel? = null
    private var miviNixListener: MiviNixListener? = null
    /**
     * Owner that session events were last subscribed with, compared by identity in
     * onAttachedToWindow.
     */
    private var observedLifecycleOwner: LifecycleOwner? = null

    init {
        initBinding()
    }

    private fun observeLoadingState(lifecycleOwner: LifecycleOwner) {
        context.getPrimaryRepositoryProvider()?.observeSessionEvents(
            lifecycleOwner,
            EventObserver {
                // Reads currentViewModel when each event arrives, so after a rebind the events
                // update the newest model.
                currentViewModel?.signInInProgress?.postValue(it)
            }
        )
    }

    private fun initBinding() {
        // attachToParent is false because setContentView adds the root to this view itself.
        RatingIndicatorBinding.inflate(
            LayoutInflater.from(context), this, false
        ).apply {
            binding = this
            setContentView(root)
        }
    }

    fun bind(miviNixSectionViewData: MiviNixSectionViewData?, miviNixListener: MiviNixListener) {
        // Stored before the view-model assignment; the callbacks registered there read this field
        // when they fire.
        this.miviNixListener = miviNixListener
        viewModel = MiviNixViewModel(miviNixSectionViewData)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A context that is not a LifecycleOwner, such as an application context, makes attaching
        // throw.
        val lifecycleOwner = context as? LifecycleOwner
            ?: throw Exception("LifecycleOwnerNotFoundException")

        binding?.lifecycleOwner = lifecycleOwner

        // This registers once per lifecycle owner; later attaches reuse that observer.
        if (observedLifecycleOwner !== lifecycleOwner) {
            observedLifecycleOwner = lifecycleOwner
            observeLoadingState(lifecycleOwner)
        }
    }

    override fun setViewModel(viewModel: BaseViewModel2<*>?) {
        super.setViewModel(viewModel)

        (viewModel as? MiviNixViewModel)?.let {
            // Gives the flag a value straight away; it is false when there is no provider or the
            // provider returns null.
            it.signInInProgress.value = context.getPrimaryRepositoryProvider()?.isFeatureEnabled() ?: false
            currentViewModel = it
            (context as? LifecycleOwner)?.let { owner ->
                it.observeAction(owner, EventObserver { action -> miviNixListener?.onActionClicked((action as MiviNixAction.ClickAction).action) })
            }
            binding?.setViewModel(it)
            // Icon clicks reach the same onActionClicked as view-model actions, so the listener
            // handles both.
            binding?.ratingIndicator?.bind(it.ratingIndicator, object :
                RatingIndicatorView.InfoIconClickListener {
                override fun onInfoIconClick(selraNo: SelraNo?) {
                    getMiviNixListener(this@MiviNixSectionView)?.onActionClicked(selraNo)
                }
            })
        }
    }

    @Instrumented
    interface MiviNixListener {
        fun onActionClicked(selraNo: SelraNo?)
    }

    companion object {
        private fun getMiviNixListener(view: MiviNixSectionView): MiviNixListener? {
            return view.miviNixListener
        }
    }
}
