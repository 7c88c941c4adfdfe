/*
 * Builds two sets of navigation animations, primary and secondary, which differ only in their
 * enter and pop-enter animations and share exit and pop-exit.
 */
package app.navigation.routes

import androidx.navigation.NavOptions
import au.com.sollatra.basemodule.AnimationIds

object NavOptionsProvider {
    val primaryOptions: NavOptions
        get() = primaryOptionsBuilder.build()
    /**
     * A getter, so every read returns a new builder that callers may extend without affecting
     * later reads.
     */
    val primaryOptionsBuilder: NavOptions.Builder
        get() = NavOptions.Builder()
            .setEnterAnim(AnimationIds.primaryEnter)
            .setExitAnim(AnimationIds.exit)
            .setPopEnterAnim(AnimationIds.primaryPopEnter)
            .setPopExitAnim(AnimationIds.popExit)

    val secondaryOptions: NavOptions
        get() = secondaryOptionsBuilder.build()
    val secondaryOptionsBuilder: NavOptions.Builder
        get() = NavOptions.Builder()
            .setEnterAnim(AnimationIds.secondaryEnter)
            .setExitAnim(AnimationIds.exit)
            .setPopEnterAnim(AnimationIds.secondaryPopEnter)
            .setPopExitAnim(AnimationIds.popExit)
}
