/*
 * Chooses the loader backdrop: a full-screen fill, a fixed-size card, or neither.
 */
package au.com.sollatra.basemodule.compose.utils.base

enum class LoaderBackgroundConfig {
    FULLSCREEN,
    FIXED_SIZE,
    NONE
}
