package au.com.sollatra.bellobasemodule.compose.domain.model.actions

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data-class equality includes the callback lambdas, which compare by reference. Matching url and
 * index alone do not make two actions equal.
 */
@Instrumented
data class FormSelectionChangeActionVD(
    // url of trigger
    override var url: String?,

    // index of selection
    val index: Int,

    // callback onChange selection
    val onContentValueChange: ((List<MelreTraOptionsComposeComponentVD>?, Int) -> Unit)? = null,

    // callback onLoading selection
    val onLoading: (() -> Unit)? = null,

    // optional parameters map
    val parameters: HashMap<String, String> = hashMapOf(),
) : SelraNo()
