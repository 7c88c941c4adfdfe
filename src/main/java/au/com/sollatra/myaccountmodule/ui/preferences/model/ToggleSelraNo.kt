/*
 * Toggle action read from JSON: path fills the url member inherited from SelraNo and method goes
 * into a private field; it is Serializable so it can sit inside the view data models.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ToggleSelraNo(
    @field:SerializedName("path")
    override var url: String?,
    @field:SerializedName("method")
    private var method: String?
) : SelraNo(), Serializable
