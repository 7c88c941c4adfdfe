/*
 * Abstract Serializable base with no members, extended here by PageData.
 */
package au.com.sollatra.bellobasemodule.api.data.commons

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
abstract class TypeData : Serializable
