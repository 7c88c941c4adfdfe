/*
 * Hosts the stock selection screen. On first creation it reads the silo type, a serialized params
 * request and search text fields from the launching intent, seeds the refinement view model's
 * predicate key and predicate with them, and adds a SelectStockFragment that gets those values and
 * this activity as its predicate listener. The fragment reports back through onPredicateChanged,
 * which records a changed predicate as an OK result without closing, or through returnResult,
 * which also records an auto-execute flag and finishes. Only the params request is kept across
 * recreation, and tablet mode is reapplied on creation, on start and on configuration change.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.PredicateChangeListener
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.RefinementViewModel
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import com.newrelic.agent.android.instrumentation.Instrumented
import config.Environment
import app.extensions.emptyString
import app.extensions.lockOrientation
import app.resources2.AnimResources
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import theme.ColorModeManager

@Instrumented
class SelectStockActivity : Hilt_SelectStockActivity(), PredicateChangeListener {
    companion object {
        const val SPAN_COUNT = 8

        private const val NEW_PREDICATE_KEY = "new_predicate"
        private const val AUTO_EXECUTE_KEY = "auto_execute"
        private const val SAVE_STATE_KEY = "save_model"
        private const val SILO_TYPE_KEY = "SiloType"
        private const val SELECT_STOCK_PARAMS_MODEL_KEY = "selectStockParamsModel"
        private const val SEARCH_TEXT_FIELDS_KEY = "SearchTextFields"
    }

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes;
     * onPredicateChanged compares against its current predicate.
     */
    private val viewModel: RefinementViewModel by viewModels()

    /**
     * Read from the intent only on first creation and never saved, so after recreation it stays
     * null.
     */
    private var searchTextFields: SearchTextFieldsViewData? = null
    private var selectStockParams: SelectStockParamsRequest? = null

    fun getPrimaryColor() = AnimResources.enterAnimation
    fun getSecondaryColor() = AnimResources.exitAnimation
    fun getBackgroundColor() = AnimResources.popEnterAnimation
    fun getTextColor() = AnimResources.popExitAnimation
    override fun getContainer(): FrameLayout = findViewById(ViewIds.fragmentContainer)
    override fun getContainerId() = LargeResourceIds.activityContainer

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ///  Events                                                             ////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    override fun onPredicateChanged(newPredicate: String) {
        // When the new predicate equals the view model's current one nothing is set, so any
        // earlier result stays in place.
        if (newPredicate != viewModel.getCurrentPredicate()) {
            // Reuses the launching intent as the result, so the caller gets back its original
            // extras plus the new predicate.
            val resultIntent = intent
            resultIntent.putExtra(NEW_PREDICATE_KEY, newPredicate)
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    override fun onSaveState(outState: Bundle) {
    }

    /** Sets the layout for the screen size class on creation; onStart refreshes it. */
    private fun initViews() {
        setTabletMode(isTablet())
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        lockOrientation()
        initViews()

        // When fromName yields null for the name from Environment, the SYSTEM color mode is used.
        ColorModeManager.setColorMode(
            ColorModeType.fromName(Environment.getColorModeName())
                ?: ColorModeType.SYSTEM, AppContextProvider.context
        )
        ColorModeManager.applyWindowColors(window, this)

        // On recreation only the saved params request is restored; the predicate key, predicate
        // and search fields are not read from the intent again.
        if (savedInstanceState != null) {
            selectStockParams = savedInstanceState.getSerializableFromBundle(
                SAVE_STATE_KEY,
                SelectStockParamsRequest::class.java
            )
        } else {
            // A missing extras bundle and a missing SiloType key both give an empty predicate key.
            viewModel.setPredicateKey(
                intent.extras?.getString(SILO_TYPE_KEY, String.emptyString()) ?: String.emptyString()
            )
            selectStockParams =
                intent.extras?.getSerializableFromBundle(SELECT_STOCK_PARAMS_MODEL_KEY, SelectStockParamsRequest::class.java)
            // A missing params request passes a null predicate.
            viewModel.updatePredicate(selectStockParams?.predicate)
            searchTextFields =
                intent.extras?.getSerializableFromBundle(
                    SEARCH_TEXT_FIELDS_KEY,
                    SearchTextFieldsViewData::class.java
                )
        }

        // The fragment is added only on first creation, so a recreated activity adds no new
        // fragment.
        if (savedInstanceState == null) {
            addNewTab(
                SelectStockFragment.newInstance(
                    selectStockParamsModel = selectStockParams,
                    buySearchUpdatePredicateListener = this,
                    selectStockParamsRequest = searchTextFields
                )
            )
        }
    }

    /**
     * Unlike onPredicateChanged, this sets the result even when the predicate is unchanged or
     * null, and then finishes the activity; autoExecute defaults to false.
     */
    fun returnResult(predicate: String?, autoExecute: Boolean? = false) {
        val resultIntent = intent
        resultIntent.putExtra(NEW_PREDICATE_KEY, predicate)
        resultIntent.putExtra(AUTO_EXECUTE_KEY, autoExecute)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ///  Overrides                                                          ////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setTabletMode(isTablet())
        ColorModeManager.applyWindowColors(window, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the enter animation and passes 0 as the exit animation, so the previous screen
        // does not animate out.
        overridePendingTransition(AnimResources.activityEnterAnimation, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreateContent under the same key; searchTextFields is not
        // saved.
        outState.putSerializable(SAVE_STATE_KEY, selectStockParams)
    }

    override fun onStart() {
        super.onStart()
        setTabletMode(isTablet())
    }
}
