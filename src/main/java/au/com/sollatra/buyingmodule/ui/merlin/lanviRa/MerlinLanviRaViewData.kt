/*
 * Holds everything one lanviRa screen shows: mapped content, its padded list, navigation bars,
 * partials, form managers and metadata, in the shape of the shared screen base type. Besides the
 * base fields, it carries the native navigation bar model and its action map, which the mapper
 * fills from one mapped pair.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa

import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class MerlinLanviRaViewData(
    override var id: String = UUID.randomUUID().toString(),
    override val data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = HashMap(),
    override var formManagers: List<TQFormManager> = emptyList(),
    override var topNavBar: TQNavigationBarViewData? = null,
    val nativeNavigationBar: NavigationBarModel? = null,
    val actionsMap: Map<String, TQSelraNo>? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
) : TQScreenBaseViewData()
