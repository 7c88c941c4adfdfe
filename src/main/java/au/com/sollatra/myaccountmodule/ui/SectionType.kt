/*
 * Defines the section kinds, each holding the string key it matches in its type property.
 */
package au.com.sollatra.myaccountmodule.ui

/**
 * Match on type rather than on the constant name, because several keys differ from their names,
 * for example COMPLEX_TEXT holds dalsaVo.
 */
enum class SectionType(val type: String) {
    GENERIC_SINGLE_IMAGE("genericSingleImage"),
    COMPLEX_TEXT("dalsaVo"),
    SECTION_CONTAINER("sectionContainer"),
    LINK("link"),
    GENERIC_CAROUSEL("genericCarousel"),
    BADGE("badge"),
    TEXT_ICON("textIcon"),
    FLEXIBLE_GRID("fennoRen"),
    TEXT_DIVIDER("selviRel"),
    POP_UP("popup"),
    WEB_LINK("weblink"),
    PROFILE("profile"),
    BENEFIT("benefit"),
    BENEFIT_GROUP("benefitGroup"),
    DOUBLE_CLICK_AD("doubleClickAd"),
    ACCOUNT_LINKS("accountLinks"),
    SECONDARY_LINKS("secondaryLinks"),
    SIGN_OUT("signOut"),
    BARCODE_FOR_SCAN("barcodeForScan"),
    BARCODE_DESCRIPTION("barcodeDescription"),
    BARCODE_FOOTER("barcodeFooter"),
    /**
     * Both garage detail constants hold short keys with no garage prefix, so the strings to match
     * are myCar and formGroup.
     */
    GARAGE_DETAIL_MY_CAR("myCar"),
    GARAGE_DETAIL_FORM_GROUP("formGroup"),
    COLES_EXPRESS("colesExpress"),
    GENERIC_BUTTON("genericButton")
}
