/*
 * Supplies a full-screen ad creator typed by its ad type A.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdCreator

interface FullscreenAdProvider<V, A : Any> {
    val fullscreen: FullScreenAdCreator<A>
}
