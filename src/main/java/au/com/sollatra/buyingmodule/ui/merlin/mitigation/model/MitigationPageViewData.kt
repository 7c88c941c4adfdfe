/*
 * Serializable model for the mitigation page, holding a generated id, the list of items to show,
 * optional metadata and an optional map of named partials.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.UUID

@Instrumented
data class MitigationPageViewData(
    var id: String = UUID.randomUUID().toString(),
    var itemsList: List<TQTypeBase> = emptyList(),
    val metaData: List<TQMetaDataViewData>? = null,
    var partials: HashMap<String, TQTypeBase>? = null
): Serializable
