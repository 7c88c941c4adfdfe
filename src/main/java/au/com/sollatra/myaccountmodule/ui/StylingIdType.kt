/*
 * Lists the styling identifiers, each holding its string key in type, for text, buttons, carousel
 * parts, barcode screen parts and section headers.
 */
package au.com.sollatra.myaccountmodule.ui

/**
 * Match on type rather than on the constant name, because keys often differ from names, for
 * example CENTER_CONTENT holds centeredContent.
 */
enum class StylingIdType(val type: String) {
    SUB_HEADLINE_TEXT("subHeadlineText"),
    SECONDARY_TEXT("secondaryText"),
    CENTER_CONTENT("centeredContent"),
    CAROUSEL_DISCLAIMER("myAccountCarouselDisclaimerText"),
    CAROUSEL_RIGHT_GRID_ITEM("myAccountCarouselRightGridItem"),
    /**
     * This key contains the same token that FLEXIBLE_GRID holds in SectionType, so changing one
     * may mean changing the other.
     */
    CAROUSEL_BUTTON_FLEXIBLE_GRID("myAccountCarouselButtonFennoRen"),
    PRIMARY_ROUNDED_BUTTON("primaryRoundedSmallButtonCta"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedSmallButtonCta"),
    DESTRUCTIVE_OUTLINE("destructiveOutlineRoundedSmallButtonCta"),
    SECTION_HEADER("sectionHeader"),
    CAROUSEL_ITEM_TOP_SECTION("myAccountCarouselItemTopSection"),
    CAROUSEL_ITEM("myAccountCarouselItem"),
    CAROUSEL_BUTTON_SECTION("myAccountCarouselItemButtonSection"),
    CAROUSEL_PRIMARY_OUTLINE_BUTTON("myAccountCarouselPrimaryOutlineButton"),
    CAROUSEL_PRIMARY_BUTTON("myAccountCarouselPrimaryButton"),
    TOP_ALIGNED_SECTION("topAlignedSection"),
    MY_ACCOUNT_BARCODE_TOP_SECTION("myAccountBarcodeTopSection"),
    BADGE_PREMIUM("badgePremium"),
    MY_ACCOUNT_BARCODE_TEXT_BUTTON("myAccountBarcodeTextButton"),
    /**
     * The key names a barcode info button, although the constant name leaves out the word barcode.
     */
    MY_ACCOUNT_INFO_BUTTON("myAccountBarcodeInfoButton"),
    MY_ACCOUNT_DISCLAIMER("myAccountDisclaimer"),
    MY_ACCOUNT_SECTION_TITLE("myAccountSectionTitle")
}
