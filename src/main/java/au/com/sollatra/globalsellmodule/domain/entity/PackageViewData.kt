/*
 * Carries one package's display name, price, price range and optional button control as
 * serializable view data.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every property defaults to null; displayButton is private, so it is unreadable outside but still
 * affects equals, hashCode and copy.
 */
@Instrumented
data class PackageViewData(
       val packageName: String? = null,
       val price: String? = null,
       val priceRange: String? = null,
       val button: ControlViewData? = null,
       private val displayButton: Boolean? = null
) : Serializable
