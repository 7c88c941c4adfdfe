/*
 * Serializable request of two postback strings and a two-level data map with nullable values; no
 * argument has a default, though each may be null.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQUpdateListingRequest(
    private var sharedGroupPostBack: String?,
    private var data: Map<String, Map<String, Any?>>?,
    private var groupPostBack: String?,
) : Serializable
