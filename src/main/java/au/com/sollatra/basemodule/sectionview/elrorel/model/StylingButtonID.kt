/*
 * Lists button styling ids and maps an incoming id string back to its constant.
 */
package au.com.sollatra.basemodule.sectionview.elrorel.model

enum class StylingButtonID(val id: String) {

    /**
     * PRIMARY and PRIMARY_BUTTON, like SECONDARY and SECONDARY_BUTTON, have separate ids and never
     * resolve to each other.
     */
    PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedButton"),
    PRIMARY_BUTTON("primaryButton"),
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
    TRANSPARENT_BOLD("transparentBold"),
    SELL_COPY_LINK_AD_BUTTON("sellCopyLinkToAdButton"),
    SELL_BIG_BANNER_BUTTON_CTA("sellbigBannerTandCButtonCta");


    companion object {

        /**
         * Scans entries in declaration order for a case-sensitive exact match; "primaryButton"
         * gives PRIMARY_BUTTON, while "PrimaryButton" or null gives null.
         */
        fun fromId(id: String?): StylingButtonID? = StylingButtonID.entries.find { it.id == id }

        /**
         * Compares fromId(type) with the receiver, so a null receiver matches any unknown type,
         * and PRIMARY.matchesType("primaryButton") is false because each id belongs to exactly one
         * constant.
         */
        fun StylingButtonID?.matchesType(type: String?) = fromId(type) == this
    }
}
