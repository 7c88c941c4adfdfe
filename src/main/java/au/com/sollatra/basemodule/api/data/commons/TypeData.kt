/*
 * A member-less serializable base shared by BaseActionData, MerlinGenericActionData and PageData.
 */
package au.com.sollatra.basemodule.api.data.commons

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
abstract class TypeData: Serializable
