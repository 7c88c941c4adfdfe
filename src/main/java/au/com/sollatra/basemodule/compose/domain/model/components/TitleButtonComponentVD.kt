/*
 * Holds a titled button's view data: title, value, action, an optional change callback and the
 * shared styling fields.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import app.functional.UnaryFunction
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import mimeLix.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.Transient

/**
 * Kotlin's Transient makes JVM serialization skip onValueChange, yet data class equals and
 * hashCode still compare it.
 */
@Instrumented
data class TitleButtonComponentVD(
    var title: String? = null,
    var value: String? = null,
    val showTitle: Boolean = false,
    var selraNo: SelraNo? = null,
    @Transient var onValueChange: UnaryFunction<in String, Unit>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
