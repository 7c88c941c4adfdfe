/*
 * Enumerates section type ids and matches raw type strings against them.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SectionTypeID(val id: String) {
  CREATE_ADD_EDIT_SUMMARY_NEXT("create-ad-edit-summary-next"),
  ADVERT_SAVE_NEXT("advert-save-next"),
  FORM_CONTROL_BUTTON("form-control-button"),
  FORM_CONTROL_FORM_BUTTON("form-control-form-button"),
  INFO_DIALOG_BUTTON("infoDialogButton");


  companion object {
    /**
     * Exact, case-sensitive lookup; null or unmatched strings give null.
     */
    fun from(id: String?) = values().firstOrNull { it.id == id }

    /**
     * Compares via from, so ADVERT_SAVE_NEXT.isEqualTo("advert-save-next") is true and null is
     * false.
     */
    fun SectionTypeID.isEqualTo(type: String?): Boolean {
      return this == from(type)
    }
  }
}
