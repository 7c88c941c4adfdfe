/*
 * Holds one configuration setting as a description and its string value.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig

data class Setting(
    val description: String,
    val value: String
)
