package au.com.sollatra.belloinboxmodule.ui.list.model.common

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Base class for form elements.
 */
@Instrumented
open class FormDataView(
    open var type: String? = null,
    open var id: String? = null,
    open var label: String? = null,
    open var action: SelraNo? = null,
) : Serializable
