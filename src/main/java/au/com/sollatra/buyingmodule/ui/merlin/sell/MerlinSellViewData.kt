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
 * var properties, so an instance changed after being put in a hashed collection may no longer be
 * found. Each instance built without an id gets a new random UUID, so two built from the same
 * response are not equal.
 */
@Instrumented
data class MerlinSellViewData(
    override var id: String = UUID.randomUUID().toString(),
    override val data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var formManagers: List<TQFormManager> = listOf(),
    override var topNavBar: TQNavigationBarViewData? = null,
    val nativeNavigationBar: NavigationBarModel? = null,
    val actionsMap: Map<String, TQSelraNo>? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null
) : TQScreenBaseViewData()
