/*
 * Serializable base for Compose component view data, giving each instance a random UUID id.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams
import java.io.Serializable
import java.util.UUID

@Instrumented
abstract class ComposeComponentVD: Serializable {
    val id: String = UUID.randomUUID().toString()
    abstract var stylingId: String?
    abstract var composeComponentStyle: ComponentStyleParams
    var dialogStylingId: String? = null
    /**
     * Skipped by Java serialization, so it is null after deserialization and must be set again.
     */
    @Transient
    var onValidateField: (() -> Unit)? = null
}
