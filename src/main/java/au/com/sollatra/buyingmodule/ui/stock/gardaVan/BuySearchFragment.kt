package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location2.NavigationCallbacks
import app.refinement.RefinementResultAdapter2
import app.resources2.R
import app.result.ViewResult
import au.com.sollatra.basemodule.util.decodeEncoded
import app.extensions.urlDecode
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.navigationmanager.router
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NodeType
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.TabsSaleAndReviewsViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.RefinementViewModel
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.postalCode.PostalCodeFragment
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import gardavan.GardaVanDataView
import refinement.ui.RefinementListener

/**
 * The search screen of a silo: lists the refinements the server offers for the current predicate.
 * Each change (a make picked in SelectStockActivity, a post code, a range, a removed value) becomes
 * the new predicate, and the refinements are fetched again for it. "Show results" opens the
 * listing: inside BuySearchActivity the predicate goes back as the activity's result, otherwise
 * the server's done action is run.
 */
@Instrumented
@AndroidEntryPoint
class BuySearchFragment : Hilt_BuySearchFragment(), RefinementListener, PostalCodeFragment.PostalCodeListener {

    private val refinementViewModel: RefinementViewModel by viewModels()

    private val resultAdapter = RefinementResultAdapter2()

    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorText: TextView? = null
    private var doneButton: Button? = null

    private var silo: String = ""
    private var shouldSavePredicate: Boolean = true

    /** The last position a range seek bar reported; onMinMaxChanged picks that entry. */
    private var seekBarPosition: Int = 0

    /** An auto-executing pick waiting for the results of its predicate before they are shown. */
    private var pendingAutoExecute: Boolean = false

    /**
     * The child screen that waits for the result of the external map launch (request 123 in
     * BuySearchActivity): the post code screen while it is shown, else null.
     */
    var listener: NavigationCallbacks? = null

    /** SelectStockActivity hands the predicate it built back under "new_predicate". */
    private val selectStockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val oldPredicate = refinementViewModel.getCurrentPredicate()
                data?.getStringExtra(KEY_NEW_PREDICATE)?.let { applyPredicate(it) }
                // An auto-executing pick goes straight to the results; outside BuySearchActivity a
                // changed predicate waits for the done action of its results.
                if (data?.getBooleanExtra(KEY_AUTO_EXECUTE, false) == true) {
                    if (activity is BuySearchActivity || refinementViewModel.getCurrentPredicate() == oldPredicate) showResults() else pendingAutoExecute = true
                }
            }
        }

    override fun layoutId(): Int = R.layout.fragment_buy_search

    override fun isFullScreen(): Boolean = true

    override fun tagName(): String = "BuySearchFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            silo = args.getString(ARG_SILO).orEmpty()
            shouldSavePredicate = args.getBoolean(ARG_SAVE_PREDICATE, true)
        }
        refinementViewModel.setPredicateKey(silo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.buySearchRecyclerView)
        progressBar = view.findViewById(R.id.buySearchProgressBar)
        errorText = view.findViewById(R.id.buySearchErrorText)
        doneButton = view.findViewById(R.id.buySearchDoneButton)

        view.findViewById<Toolbar>(R.id.buySearchToolbar)?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { close() }
        }
        view.findViewById<Button>(R.id.buySearchResetButton)?.setOnClickListener {
            refinementViewModel.resetSearch()
        }
        doneButton?.setOnClickListener { showResults() }
        errorText?.setOnClickListener { refinementViewModel.setLoadingVisible() }

        resultAdapter.listener = this
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = resultAdapter

        refinementViewModel.getResultsLiveDataValue().observe(viewLifecycleOwner) { render(it) }

        // The first start loads the predicate it was given (or the one saved for the silo); a
        // recreated view shows what the view model already holds.
        if (!refinementViewModel.isInitialized()) {
            refinementViewModel.setInitialized(true)
            refinementViewModel.setForceRefresh(true)
            refinementViewModel.updatePredicate(initialPredicate() ?: refinementViewModel.getCurrentSearchText())
            refinementViewModel.setForceRefresh(false)
        }
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        progressBar = null
        errorText = null
        doneButton = null
        super.onDestroyView()
    }

    /**
     * The predicate argument, decoded: a route's Base64 form, else the URL-encoded form that the
     * results' Filter sends (the refinement request encodes it again); null when none was given (the
     * route writes "null").
     */
    private fun initialPredicate(): String? {
        val encoded = arguments?.getString(ARG_PREDICATE)
        if (encoded.isNullOrEmpty() || encoded == "null") return null
        return decodeEncoded(encoded, encoded.urlDecode())
    }

    private fun render(result: ViewResult<GardaVanDataView>?) {
        when (result) {
            is ViewResult.Loading, is ViewResult.Start -> {
                progressBar?.visibility = View.VISIBLE
                errorText?.visibility = View.GONE
            }

            is ViewResult.Success -> {
                progressBar?.visibility = View.GONE
                errorText?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                refinementViewModel.loadingFlag = true
                result.data.doneButtonViewData?.title?.let { doneButton?.text = it }
                resultAdapter.items = result.data.result.orEmpty()
                resultAdapter.notifyDataSetChanged()
                if (pendingAutoExecute) {
                    pendingAutoExecute = false
                    showResults()
                }
            }

            is ViewResult.Error -> {
                progressBar?.visibility = View.GONE
                recyclerView?.visibility = View.GONE
                errorText?.visibility = View.VISIBLE
                pendingAutoExecute = false
            }

            else -> progressBar?.visibility = View.GONE
        }
    }

    /** Makes [predicate] the current one, keeps it for the silo when asked to, and refetches. */
    private fun applyPredicate(predicate: String) {
        refinementViewModel.updatePredicate(predicate)
        if (shouldSavePredicate) {
            refinementViewModel.reapplyPredicate()
        }
    }

    private fun showResults() {
        refinementViewModel.trackButtonClick()
        if (shouldSavePredicate) {
            refinementViewModel.reapplyPredicate()
        }
        val host = activity
        if (host is BuySearchActivity) {
            val resultIntent = Intent().apply {
                putExtra(KEY_RESULT_PREDICATE, refinementViewModel.getCurrentPredicate().orEmpty())
                putExtra(KEY_RESULT_SILO, silo)
            }
            host.setResult(Activity.RESULT_OK, resultIntent)
            host.finish()
        } else {
            val done = (refinementViewModel.getResultsLiveDataValue().value as? ViewResult.Success<GardaVanDataView>)
                ?.data?.doneButtonViewData?.selraNo
            navigateForAction(done, fragment = this, router = router)
        }
    }

    private fun close() {
        refinementViewModel.trackSearchResults()
        val host = activity
        if (host is BuySearchActivity) {
            host.finish()
        } else {
            host?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun openSelectStock(item: RefinementResultItemDataView) {
        val category = item.categoryDataView
        val params = SelectStockParamsRequest(
            listRefinement = item.toSelectStockItemList(),
            predicate = refinementViewModel.getCurrentPredicate(),
            silo = silo,
            selectedItem = item.categoryItemDataView.toSelectStockCategoryItem(),
        )
        val intent = Intent(requireContext(), SelectStockActivity::class.java).apply {
            putExtra(KEY_SILO_TYPE, silo)
            putExtra(KEY_SELECT_STOCK_PARAMS, params)
            refinementViewModel.findSearchTextField(category?.name)?.let { putExtra(KEY_SEARCH_TEXT_FIELDS, it) }
        }
        selectStockLauncher.launch(intent)
    }

    private fun openPostCode(category: RefinementResultItemDataView.CategoryDataView) {
        val postalCodeFragment = PostalCodeFragment.create(
            refinementViewModel.getPostCodeData(),
            null,
            category,
            refinementViewModel.buildNonAspectTracking(category.trackingName),
        )
        postalCodeFragment.listener = this
        listener = postalCodeFragment
        postalCodeFragment.show(childFragmentManager, postalCodeFragment.tagName())
    }

    ////////////////////////////////////////////////////////////////////////////
    ///  RefinementListener                                                 ////
    ////////////////////////////////////////////////////////////////////////////

    override fun onAddItem(item: RefinementResultItemDataView, position: Int) {
        val category = item.categoryDataView ?: return
        if (category.nodeType == NodeType.GEOLOCATION) {
            openPostCode(category)
        } else {
            openSelectStock(item)
        }
    }

    override fun onRemoveItem(item: RefinementResultItemDataView, position: Int) {
        // The server gives each chosen value the predicate that drops it.
        val predicate = item.categoryItemDataView?.action ?: item.categoryDataView?.action ?: return
        if (item.categoryDataView?.nodeType == NodeType.GEOLOCATION) {
            refinementViewModel.clearPostCode()
        }
        applyPredicate(predicate)
    }

    override fun onSeekBarChanged(positionSeekBar: Int) {
        seekBarPosition = positionSeekBar
    }

    override fun onMinMaxChanged(item: List<RefinementResultItemDataView.MinMaxValuesItemDataView>) {
        item.getOrNull(seekBarPosition)?.predicate?.let { applyPredicate(it) }
    }

    override fun onTabSelected2(item: TabsSaleAndReviewsViewData) {
        if (item.isChecked == true) return
        navigateForAction(item.action, fragment = this, router = router)
    }

    ////////////////////////////////////////////////////////////////////////////
    ///  PostalCodeListener                                                 ////
    ////////////////////////////////////////////////////////////////////////////

    override fun onPostCodeSelected(actionPlaceHolder: String, postCodeViewData: PostCodeViewData) {
        listener = null
        refinementViewModel.setPostCodeData(postCodeViewData)
        applyPredicate(actionPlaceHolder)
    }

    override fun onCategorySelected(categoryDataView: RefinementResultItemDataView.CategoryDataView) {
        listener = null
        refinementViewModel.clearPostCode()
        categoryDataView.action?.let { applyPredicate(it) }
    }

    companion object {
        private const val ARG_SILO = "silo"
        private const val ARG_PREDICATE = "predicate"
        private const val ARG_SAVE_PREDICATE = "savePredicate"

        private const val KEY_SILO_TYPE = "SiloType"
        private const val KEY_SELECT_STOCK_PARAMS = "selectStockParamsModel"
        private const val KEY_SEARCH_TEXT_FIELDS = "SearchTextFields"
        private const val KEY_NEW_PREDICATE = "new_predicate"
        private const val KEY_AUTO_EXECUTE = "auto_execute"

        private const val KEY_RESULT_PREDICATE = "key_predicate"
        private const val KEY_RESULT_SILO = "key_silo"

        /**
         * The arguments use the names of the refinement route ({silo}/{predicate}/{savePredicate}),
         * so the fragment reads the same keys whichever way it was opened. A null
         * [shouldSavePredicate] saves.
         */
        fun newInstance(silo: String, predicate: String?, shouldSavePredicate: Boolean?): BuySearchFragment {
            val fragment = BuySearchFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_SILO, silo)
                putString(ARG_PREDICATE, predicate)
                putBoolean(ARG_SAVE_PREDICATE, shouldSavePredicate ?: true)
            }
            return fragment
        }
    }
}
