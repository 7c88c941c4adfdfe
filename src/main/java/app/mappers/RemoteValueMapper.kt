/*
 * Wraps the value of a nullable RemoteValue in a new RemoteValueVD, or returns null when the input
 * is null.
 */
package app.mappers

import mapping.Mapper2
import com.sollatra.hmc.data.model.RemoteValue
import com.sollatra.hmc.domain.model.RemoteValueVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RemoteValueMapper : Mapper2<RemoteValueVD, RemoteValue> {
    override fun executeMapping(type: RemoteValue?): RemoteValueVD? = type?.let { RemoteValueVD(it.value) }
}
