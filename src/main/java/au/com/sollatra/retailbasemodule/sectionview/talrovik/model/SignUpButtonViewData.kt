package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import ui.button.SollatraButton

/**
 * isAuthenticated is private and not part of SollatraButton, yet it still counts in equals,
 * hashCode and serialization.
 */
@Instrumented
data class SignUpButtonViewData(
    override val title: String? = null,
    private val isAuthenticated: Boolean? = null,
    override val style: String? = null,
    override val action: SelraNo? = null
) : SollatraButton,Serializable
