/*
 * Serializable request of three optional postback strings and a two-level string-keyed data map;
 * every argument defaults to null, so callers may pass any subset.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQRefinementsNavigateRequest(
    private var groupPostBack: String? = null,
    private var sharedGroupPostBack: String? = null,
    private var formPostBack: String? = null,
    private var data: HashMap<String, HashMap<String, Any>>? = null,
) : Serializable
