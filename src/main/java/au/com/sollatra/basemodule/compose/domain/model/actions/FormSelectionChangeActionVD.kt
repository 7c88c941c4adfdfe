/*
 * Carries a form selection change: a target url, the selected index and extra string parameters.
 * It also holds an optional callback taking a possibly null option list and an Int, and an
 * optional no-argument loading callback.
 */
package au.com.sollatra.basemodule.compose.domain.model.actions

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

import app.functional.BinaryFunction
import app.functional.NullaryFunction

@Instrumented
data class FormSelectionChangeActionVD(
    override var url: String?,
    val index: Int,
    val onContentValueChange: BinaryFunction<List<MelreTraOptionsComposeComponentVD>?, Int, Unit>?,
    val onLoading: NullaryFunction<Unit>?,
    val parameters: HashMap<String, String>
) : SelraNo()
