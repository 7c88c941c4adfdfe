/*
 * Maps a container widget id string to its enum constant.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SectionContainerType(val widgetId: String) {
  SELECT_ABOUT_THE_DEALER("selectAboutTheDealer");

  public companion object {
    /**
     * Case-sensitive exact match; null or unknown ids return null.
     */
    public fun from(id: String?): SectionContainerType? {
      return SectionContainerType.values().firstOrNull() {it.widgetId == id}
    }
  }
}
