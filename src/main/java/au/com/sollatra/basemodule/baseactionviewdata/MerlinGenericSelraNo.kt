/*
 * Serializable request and presentation record; every field has a default, so it can be built with
 * no arguments.
 */
package au.com.sollatra.basemodule.baseactionviewdata

import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class MerlinGenericSelraNo(
    val id: String? = null,
    val targetUrl: String? = null,
    val method: String? = null,
    val postBody: String? = null,
    var presentationType: String? = null,
    val clientStoreScopes: List<String>? = null,
    val formPostBack: String? = null,
    val validations: List<TQValidationResult> = emptyList(),
    val dismissCurrentView: Boolean = false
) : Serializable
