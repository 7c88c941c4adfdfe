/*
 * Declares four boolean state queries that every implementation must answer.
 */
package app.feature

interface FeatureFlags {

    fun isEnabled(): Boolean

    fun isVisible(): Boolean

    fun isSelected(): Boolean

    fun isLoading(): Boolean
}
