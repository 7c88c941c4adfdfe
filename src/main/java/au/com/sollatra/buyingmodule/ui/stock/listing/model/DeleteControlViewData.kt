/*
 * Groups the confirm and proceed texts with the delete action, all optional and serialised
 * together.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class DeleteControlViewData(
    val confirmText: String? = null,
    val proceedText: String? = null,
    val action: DeleteControlSelraNo? = null
) : Serializable
