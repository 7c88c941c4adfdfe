package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every field is optional and defaults to null. Serializable, so SelraNo must be too.
 */
@Instrumented
data class ActionGarageButtonVD(
    val title: String? = null,
    val action: SelraNo? = null,
    val styleType: String? = null
) : Serializable
