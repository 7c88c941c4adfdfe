package adpreferences

import app.prefs.getStickyEditorialFooterAdCloseDate
import app.prefs.setStickyEditorialFooterAdCloseDate

/**
 * The day the editorial results' sticky footer ad was last closed, kept per make in the app
 * settings (yyyy-MM-dd).
 */
object FooterAdPreferences {

    fun getCloseDate(make: String?): String? = getStickyEditorialFooterAdCloseDate(make)

    fun setCloseDate(make: String?, closeDate: String) {
        setStickyEditorialFooterAdCloseDate(make, closeDate)
    }
}
