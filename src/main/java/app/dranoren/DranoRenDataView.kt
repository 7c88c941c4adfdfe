package app.dranoren

/**
 * The data class for the result of deleting a saved item
 */

data class DranoRenDataView(val success: Boolean? = null,
                                   val message: String? = null,
                                   val networkId: String? = null)
