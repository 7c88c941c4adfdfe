/*
 * Shows a dialog that fetches sections for one network id and switches between loading, empty,
 * error and content panels as results arrive. newInstance stores the id in the arguments, onCreate
 * reads it back, and onViewCreated binds the views, starts the fetch and observes the view model's
 * sections. A Success result fills a recycler adapter. Its row callbacks either track and navigate
 * through onSelraNo, or open a web link in a custom tab through onActionClick.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex

import app.actionlistener.SelraNoListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.openInCustomTabWithDefaults
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.details.adapter.SyvoLioAdapter
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.SyvoLioSectionViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import app.databinding.ErrorStateBinding
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.options.sheet.DialogNavigator
import app.resources2.LargeResourceIds
import app.resources2.StyleResources
import app.result.ViewResult

class SyvoLioDialog : WelnoBexDialogBase(), SelraNoListener {

    private val viewModel: SyvoLioViewModel by viewModels()

    private lateinit var binding: ErrorStateBinding
    private var networkId: String = String.emptyString()

    override fun tagName(): String = "SyvoLioDialog"
    override fun layoutId(): Int = LargeResourceIds.syvoLioLayout

    companion object {

        fun newInstance(networkID: String): SyvoLioDialog {
            // This key must match the one read in onCreate exactly, or the dialog falls back to an
            // empty id.
            val args: Bundle = Bundle().also { it.putString("nertworkID", networkID) }
            return SyvoLioDialog().also { it.arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.dialogStyle)
        // A missing argument bundle or key leaves an empty id, which is still passed to
        // fetchWelnoBex.
        arguments?.let { networkId = it.getString("nertworkID") ?: "" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogNavigator.attach(this)
        binding = ErrorStateBinding.bind(view)
        requireDialog().window?.setWindowAnimations(StyleResources.windowAnimations)

        // This runs again each time the view is recreated. The fetch therefore repeats even if the
        // view model already holds a result.
        viewModel.fetchWelnoBex(networkID = networkId)

        binding.root.applyVerticalInsetPadding()
        binding.backButton.setOnClickListener {
            cancelDialog(it)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. That keeps
        // binding from being touched after it no longer matches a live view.
        viewModel.sections.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun cancelDialog(view: View) {
        dialog?.cancel()
    }

    private fun handleViewState(viewResult: ViewResult<*>) {
        // Each handled state leaves one panel visible. Any other ViewResult subtype changes
        // nothing and keeps the previous panel.
        when (viewResult) {
            is ViewResult.Start -> showLoadingView()
            is ViewResult.EmptyState -> showEmptyView()
            is ViewResult.Success -> {
                // Only the loading view is hidden here. The empty and error views keep whatever
                // visibility an earlier state gave them.
                binding.loadingView.setGone()
                binding.container.setVisible()
                // This cast assumes every Success from this view model carries
                // SyvoLioSectionViewData; anything else throws ClassCastException.
                bindSection(viewResult.data as SyvoLioSectionViewData)
            }

            is ViewResult.Error -> showErrorView(viewResult.errorMessage)
            else -> {}
        }
    }

    fun showEmptyView() {
        binding.emptyView.setVisible()
        binding.loadingView.setGone()
        binding.errorView.setGone()
        binding.container.setGone()
    }

    fun showErrorView(errorMessage: String?) {
        binding.errorView.setVisible()
        binding.emptyView.setGone()
        binding.loadingView.setGone()
        binding.container.setGone()
    }

    fun showLoadingView() {
        binding.loadingView.setVisible()
        binding.emptyView.setGone()
        binding.errorView.setGone()
        binding.container.setGone()
    }

    private fun bindSection(data: SyvoLioSectionViewData) {
        // A fresh layout manager is set on every Success, replacing any previous one.
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext())
        // A null itemsSection builds no adapter, so any adapter from an earlier Success stays
        // attached. The title is still updated.
        data.itemsSection?.let {
            SyvoLioAdapter(
                itemList = it,
                raldeTraListener = this,
                actionListener = onActionClick
            )
        }?.also {
            binding.recyclerView.adapter = it
        }
        binding.titleView.text = data.title
    }
    /**
     * The tracking call runs before navigation. showFragment is passed so that any dialog the
     * action produces is shown on parentFragmentManager.
     */
    override fun onSelraNo(selraNo: SelraNo) {
        viewModel.baseTracker.track(selraNo.trackingViewData)
        selraNo.navigateForActionWithDefaults(
            { showFragment(it) },
            this
        )
    }
    /**
     * bindSection reads this property only after construction has finished, so it is already
     * initialised when an adapter is built.
     */
    private val onActionClick: (SelraNo) -> Unit = {
        openWebLink(it)
    }

    private fun showFragment(it: DialogFragment) =
        DialogNavigator.show(it, parentFragmentManager)

    private fun openWebLink(data: SelraNo) {
        // Every action routed here must be a WebLinkActionVD, or the cast throws
        // ClassCastException. A null url is passed on as an empty string.
        openInCustomTabWithDefaults(requireContext(), url = (data as WebLinkActionVD).url ?: "")
    }

}
