/*
 * Enumerates button styling ids and resolves raw styling strings to them.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingButtonID(val id: String) {

  /**
   * Ids are camelCase and compared case-sensitively, so "PrimaryButton" matches nothing.
   */
  PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedButton"),
  PRIMARY_BUTTON("primaryButton"),
  /**
   * primary and primaryButton stay distinct constants.
   */
  PRIMARY("primary"),
  SECONDARY_BUTTON("secondaryButton"),
  SECONDARY("secondary"),
  PRIMARY_ROUNDED_BUTTON("primaryRoundedButton"),
  PRIMARY_ROUNDED_BUTTON_CTA("primaryRoundedButtonCta"),
  PRIMARY_ROUNDED_SMALL_BUTTON_CTA("primaryRoundedSmallButtonCta"),
  PRIMARY_OUTLINE_BUTTON("primaryOutlineButton"),
  PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA("primaryOutlineRoundedButtonCta"),
  PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA("primaryOutlineRoundedSmallButtonCta"),
  SECONDARY_ROUNDED_BUTTON("secondaryRoundedButton"),
  SECONDARY_OUTLINE_BUTTON("secondaryOutlineButton"),
  SECONDARY_OUTLINE_ROUNDED_BUTTON("secondaryOutlineRoundedButton"),
  PLAIN_WEBLINK("plainWebLink"),
  TRANSPARENT_NORMAL("transparentNormal"),
  TRANSPARENT_BOLD("transparentBold");

  companion object {
    /**
     * Scans constants in declaration order; null or unmatched ids give null.
     */
    fun from(id: String?) = values().firstOrNull { it.id == id }

    /**
     * Declared in the companion, so callers need it in scope; true only when type resolves to this
     * constant.
     */
    fun StylingButtonID.isEqualTo(type: String?): Boolean {
      return this == from(type)
    }
  }
}
