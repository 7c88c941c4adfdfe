/*
 * Carries one refinement group as Serializable view data. Its constructor fields are only read
 * through getters, and the child refinement items are attached later through the single setter.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SwapControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.Locale

@Instrumented
class GroupViewData(
    private var name: String? = null,
    private var displayName: String? = null,
    private var values: List<String>? = null,
    private var tracking: TrackingViewData? = null,
    private var iconUrl: String? = null,
    private var initiallyExpanded: Boolean? = null,
    private var alwaysExpanded: Boolean? = null,
    private var hasSelection: Boolean? = null,
    private var swapControl: SwapControlViewData? = null
) : Serializable {

    /**
     * Not a constructor parameter, so it stays null until setRefinementChildren is called; once
     * set, it is part of the serialized state.
     */
    private var refinementChildren: List<RefinementResultItemDataView>? = null

    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////
    ///  Getters & Setters                                                ////
    ////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////

    fun getAlwaysExpanded(): Boolean? = alwaysExpanded
    /**
     * Lowercases with the default locale, then capitalizes the first character, so "PRICE RANGE"
     * gives "Price range"; a null display name gives an empty string.
     */
    fun getNormalizedDisplayName() = displayName?.lowercase(Locale.getDefault()).orEmpty().capitalize()
    fun getDisplayName(): String? = displayName
    fun getIconUrl(): String? = iconUrl
    fun getInitiallyExpanded(): Boolean? = initiallyExpanded
    fun getRefinementChildren(): List<RefinementResultItemDataView>? = refinementChildren
    fun getSwapControl(): SwapControlViewData? = swapControl

    fun getName(): String? = name
    fun getTracking(): TrackingViewData? = tracking
    fun getValues(): List<String>? = values

    fun setRefinementChildren(refinementChildren: List<RefinementResultItemDataView>?) {
        this.refinementChildren = refinementChildren
    }
}
