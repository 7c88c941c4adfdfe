/*
 * Serializable record of the selections and postback strings handed on when a selection step ends;
 * constructor values are fixed, and lastGroupPostBack is the one field that changes later.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import java.io.Serializable

class RefinementSelectDoneViewData(
    val dataSelect: HashMap<String, HashMap<String, Any>>? = null,
    val drillDownSelect: TQSelraNo? = null,
    val sharedGroupPostBack: String? = null,
    val groupPostBack: String? = null,
    private val formPostBack: String? = null,
    val isDone: Boolean? = null,
    val postBackURL: String? = null
) : Serializable {
    /**
     * Starts null and is set only through setLastGroupPostBack.
     */
    private var lastGroupPostBack: String? = null

    fun setLastGroupPostBack(lastGroupPostBack: String?) {
        this.lastGroupPostBack = lastGroupPostBack
    }
}
