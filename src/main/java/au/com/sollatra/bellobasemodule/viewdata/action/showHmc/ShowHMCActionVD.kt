/*
 * Data class for a show-HMC action, a SelraNo subtype whose equality and copy cover actionType,
 * path, id, message, title and params.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.showHmc

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowHMCActionVD(
    override var actionType: String?,
    var path: String? = null,
    var id: String? = null,
    var message: String? = null,
    var title: String? = null,
    var params: HashMap<String, String>? = null) : SelraNo()
