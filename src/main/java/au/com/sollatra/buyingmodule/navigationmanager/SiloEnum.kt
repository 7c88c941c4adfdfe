/*
 * Lists four silos, each keyed by a lower-case id string.
 */
package au.com.sollatra.buyingmodule.navigationmanager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SiloEnum(val id: String) {
  STOCK("stock"),
  EDITORIAL("editorial"),
  VALUATION("valuation"),
  SHOWROOM("showroom");

  companion object {
    /**
     * Null or unmatched input gives null; matching ignores case, so "Showroom" gives SHOWROOM.
     */
    fun fromId(findValue: String?) = findValue?.let {
      entries.firstOrNull { it.id.equals(findValue, ignoreCase = true) }
    }
  }
}
