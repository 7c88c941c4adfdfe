package au.com.sollatra.basemodule

/**
 * The brands (tenants) the app can be built for, each with the code the API and the config use.
 */
enum class TenantForAppType(val tenant: String) {
    SOLLATRA("sollatra"),
    BIKESALES("bikesales"),
    BOATSALES("boatsales"),
    CARAVANCAMPINGSALES("caravancampingsales"),
    TRUCKSALES("trucksales"),
    CHILEAUTOS("chileautos"),
    SOLOAUTOS("soloautos"),
    DEMOTORES("demotores"),
    AUTOGATE("autogate"),
    DOMESTIC_APP("domestic_app");

    companion object {
        /**
         * The tenant with this code, ignoring case; DOMESTIC_APP when none matches.
         */
        fun from(value: String?): TenantForAppType =
            entries.firstOrNull { it.tenant.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
                ?: DOMESTIC_APP

        fun getByValue(value: String?): TenantForAppType = from(value)
    }
}
