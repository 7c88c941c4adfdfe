package com.sollatra.torq_android_shared.widget.navigationbar

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import java.util.UUID

// #region Form
data class TQFormViewData(
    override var type: String? = "Form",
    override var id: String = UUID.randomUUID().toString(),
    val formId: String? = null,
    val postBackUrl: String? = null,
    val postBack: String? = null,
    var child: TQTypeBase? = null,
    val manager: TQFormManager? = null
) : TQTypeBase(type)
// #endregion
