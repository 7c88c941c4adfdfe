/*
 * Pairs optional switch options for the registered and not-registered cases.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class RegisteredSwitchOptionsViewData(
    val registered: SwitchOptionsViewData? = null,
    val notRegistered: SwitchOptionsViewData? = null
) : Serializable
