/*
 * Lists the brands, each with its lowercase identifier string, and turns such a string back into a
 * constant through findByBrand.
 */
package com.sollatra.torq_android_design.model

enum class TQBrands(val brand: String) {
    CHILEAUTOS("chileautos"),
    BIKESALES("bikesales"),
    WIREFRAME("wireframe"),
    REDBOOK("redbook"),
    CYCLETRADER("cycletrader"),
    FARMMACHINERYSALES("farmmachinerysales"),
    CONSTRUCTIONSALES("constructionsales"),
    RVT("rvt"),
    BOATMART("boatmart"),
    TRUCKSALES("trucksales"),
    CARAVANCAMPINGSALES("caravancampingsales"),
    BOATSALES("boatsales"),
    SOLLATRA("sollatra"),
    DEFAULT("default");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Boatsales" returns defValue, which is DEFAULT
         * unless the caller gives another.
         */
        fun findByBrand(
            findValue: String,
            defValue: TQBrands = DEFAULT,
        ) =
            entries.find { it.brand == findValue } ?: defValue
    }
}
