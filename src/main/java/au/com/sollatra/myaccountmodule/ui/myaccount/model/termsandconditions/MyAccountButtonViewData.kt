package au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import button.CarsalesButton
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class MyAccountButtonViewData(
    override val title: String? = null,
    private val action: SelraNo? = null,
    override val style: String? = null
) : Serializable, CarsalesButton {
    /**
     * Exposes the private action through the CarsalesButton contract as read-only, so callers
     * cannot replace it.
     */
    override val selraNo: SelraNo?
        get() = action
}
