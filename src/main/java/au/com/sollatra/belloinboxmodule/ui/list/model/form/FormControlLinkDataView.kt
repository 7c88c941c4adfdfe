/*
 * Describes a link control in a form: a data holder whose four nullable properties all default to
 * null and override those declared by FormDataView.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.form

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

data class FormControlLinkDataView(override var type: String? = null,
                                   override var id: String? = null,
                                   override var label: String? = null,
                                   override var action: SelraNo? = null) : FormDataView()
