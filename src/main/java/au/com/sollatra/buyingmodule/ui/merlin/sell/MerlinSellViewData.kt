package au.com.sollatra.buyingmodule.ui.merlin.sell

import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import java.util.UUID

/**
 * Equality and hashCode include every constructor property, and several can be changed through the
 * setters below, so an instance changed after being put in a hashed collection may no longer be
 * found. Each instance built without an id gets a new random UUID, so two built from the same
 * response are not equal.
 */
@Instrumented
data class MerlinSellViewData(
    private var id: String = UUID.randomUUID().toString(),
    private var data: TQTypeBase?,
    private var dataList: List<TQTypeBase>? = null,
    private var nav: List<TQNavigationBarViewData>? = null,
    private val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    private var formManagers: List<TQFormManager> = listOf(),
    private var topNavBar: TQNavigationBarViewData? = null,
    private val nativeNavigationBar: NavigationBarModel? = null,
    private val actionsMap: Map<String, TQSelraNo>? = null,
    private var bottomNavBar: TQNavigationBarViewData? = null,
    private val trackingMetaData: TQMetaDataViewData? = null,
    private val metaData: List<TQMetaDataViewData>? = null,
    private val additionalTrackingMetaData: List<TQMetaDataViewData>? = null
) : TQScreenBaseViewData() {

    fun getActionsMap(): Map<String, TQSelraNo>? {
        return actionsMap
    }

    override fun getDataList(): List<TQTypeBase>? {
        return dataList
    }

    override fun setDataList(dataList: List<TQTypeBase>?) {
        this.dataList = dataList
    }

    /**
     * There is no setter for data, so it is fixed at construction. The view model reports a null
     * value as an error.
     */
    override fun getData(): TQTypeBase? {
        return data
    }

    override fun setFormManagers(formManagers: List<TQFormManager>) {
        this.formManagers = formManagers
    }

    override fun getId(): String {
        return id
    }

    override fun getNav(): List<TQNavigationBarViewData>? {
        return nav
    }

    override fun setNav(nav: List<TQNavigationBarViewData>?) {
        this.nav = nav
    }

    /**
     * Returns the map this instance holds, so entries that callers add change this screen's
     * partials.
     */
    override fun getPartials(): HashMap<String, TQPartialViewData> {
        return partials
    }

    override fun getFormManagers(): List<TQFormManager> {
        return formManagers
    }

    override fun setTopNavBar(topNavBar: TQNavigationBarViewData?) {
        this.topNavBar = topNavBar
    }

    override fun setBottomNavBar(bottomNavBar: TQNavigationBarViewData?) {
        this.bottomNavBar = bottomNavBar
    }

    override fun getBottomNavBar(): TQNavigationBarViewData? {
        return bottomNavBar
    }

    override fun getTopNavBar(): TQNavigationBarViewData? {
        return topNavBar
    }

    fun getNativeNavigationBar(): NavigationBarModel? {
        return nativeNavigationBar
    }

    override fun getMetaData(): List<TQMetaDataViewData>? {
        return metaData
    }
}
