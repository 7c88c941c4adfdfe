/*
 * Holds three private nullable strings, all null by default, with data class equality.
 */
package app.garage.viewdata

data class VehicleSummaryViewData (
    private var odometer: String? = null,
    private var rego: String? = null,
    private var id: String? = null
)
