package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Java serialization writes every field, so SelraNo and TextStyling values must also be
 * Serializable or writing fails.
 */
@Instrumented
data class TextValueComponentVD(
    val value: String? = null,
    val type: String? = null,
    val action: SelraNo? = null,
    private val className: String? = null,
    var stylingId: String? = null,
    var textStyle: TextStyling? = null
) : Serializable
