/*
 * Maps section type strings to constants and lets a constant test a raw type string against
 * itself.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

enum class SectionTypeID(val id: String) {
    CREATE_ADD_EDIT_SUMMARY_NEXT("create-ad-edit-summary-next"),
    ADVERT_SAVE_NEXT("advert-save-next"),
    FORM_CONTROL_BUTTON("form-control-button"),
    FORM_CONTROL_FORM_BUTTON("form-control-form-button"),
    INFO_DIALOG_BUTTON("infoDialogButton");

    companion object {

        /**
         * Linear search for an exact id; null or unmatched input returns null.
         */
        fun fromId(id: String?): SectionTypeID? = SectionTypeID.entries.find { it.id == id }

        /**
         * The receiver is nullable, so a null constant matches any null or unknown type, because
         * fromId then returns null too.
         */
        fun SectionTypeID?.matchesType(type: String?) = fromId(type) == this
    }
}
