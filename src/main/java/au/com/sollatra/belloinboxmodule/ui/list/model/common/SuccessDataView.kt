/*
 * Serializable result carrying a nullable success flag and an optional paramMeta string.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.common

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class SuccessDataView(var success: Boolean? = null, var paramMeta: String? = null) :
    Serializable
