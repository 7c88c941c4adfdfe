package app.tracking.ga5

import au.com.sollatra.basemodule.api.data.commons.tracking.ga5.Ga5Data
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Ga5ViewDataMapper2 : Mapper2<Ga5ViewData, Ga5Data> {

    /**
     * Null input maps to null. The event name and its attributes are copied as is, with no defaults filled in, so nulls
     * in the data stay null.
     */
    override fun executeMapping(type: Ga5Data?): Ga5ViewData? =
        type?.let {
            Ga5ViewData(
                eventName = it.event,
                attributes = it.attributes,
            )
        }
}
