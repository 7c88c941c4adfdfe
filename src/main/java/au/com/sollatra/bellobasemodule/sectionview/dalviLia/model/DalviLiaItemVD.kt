/*
 * Holds the text for one item card and can be serialized.
 */
package au.com.sollatra.bellobasemodule.sectionview.dalviLia.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class DalviLiaItemVD(var tipNumber: String? = null, var subtitle: String? = null,
                                   var title: String? = null) : Serializable {
    /**
     * Set only by the section mapper. Reading it before then throws.
     */
    lateinit var cardPosition: CardPosition
}
