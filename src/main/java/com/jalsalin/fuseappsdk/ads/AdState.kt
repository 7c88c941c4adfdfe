/*
 * Closed set of ad states. The payload-free states are singleton data objects. The error, display
 * error and reward states are data classes that carry a throwable, or a reward type and amount.
 */
package com.jalsalin.fuseappsdk.ads

public sealed class AdState {
    public data object Loaded : AdState()

    public data object Loading : AdState()

    public data object Dismissed : AdState()

    public data object DisplayTimeout : AdState()

    @Suppress("SpellCheckingInspection") //Impression is correct
    public data object Impression : AdState()

    public data class DisplayError(
        val error: Throwable
    ) : AdState()

    public data class Error(
        val error: Throwable
    ) : AdState()

    public data class Reward(
        val type: String,
        val amount: Double,
    ) : AdState()
}
