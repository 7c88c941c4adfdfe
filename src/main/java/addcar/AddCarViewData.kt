package addcar

import java.io.Serializable

/**
 * The car the member just added: its rego and the tenancy it was added under. Either may be null
 * when the add-car result carries none.
 */
data class AddCarViewData(
    val rego: String? = null,
    val tenancy: String? = null
) : Serializable
