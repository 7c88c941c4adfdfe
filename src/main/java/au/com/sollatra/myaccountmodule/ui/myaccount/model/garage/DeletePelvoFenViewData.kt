package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import java.io.Serializable

/**
 * Serializable only works if the SelraNo held in action is serializable too; otherwise
 * writing throws NotSerializableException.
 */
data class DeletePelvoFenViewData(
    val cancelText: String? = null,
    val confirmText: String? = null,
    val failureMessage: String? = null,
    val proceedText: String? = null,
    val title: String? = null,
    val action: SelraNo? = null
) : Serializable
