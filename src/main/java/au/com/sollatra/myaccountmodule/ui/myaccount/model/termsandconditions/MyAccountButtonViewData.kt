package au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import ui.button.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class MyAccountButtonViewData(
    title: String? = null,
    private val action: SelraNo? = null,
    styleType: String? = null
) : Serializable, ButtonViewData {
    /** A missing title or style reads as empty, which ButtonViewData takes for an unknown style. */
    override val title: String = title.orEmpty()
    override val style: String = styleType.orEmpty()

    /**
     * Exposes the private action through the ButtonViewData contract as read-only, so callers
     * cannot replace it.
     */
    override val selraNo: SelraNo?
        get() = action
}
