/*
 * Button control for forms that fills the four inherited FormDataView fields and adds an optional
 * style, with every constructor argument defaulting to null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.form

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class FormControlButtonDataView(
    override var type: String? = null,
    override var id: String? = null,
    override var label: String? = null,
    override var action: SelraNo? = null,
    val style: String? = null
) : FormDataView()
