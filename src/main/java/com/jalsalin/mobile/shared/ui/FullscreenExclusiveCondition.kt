/*
 * Blocking rule that keeps two full-screen ad instances from running together. A pair is never
 * blocked when either side is not full-screen.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdViewInstance

class FullscreenExclusiveCondition : BlockingCondition {
    override fun blocks(
        instance: FuseBaseAdViewInstance<*>,
        blockedBy: FuseBaseAdViewInstance<*>
    ): Boolean {
        return instance is FullScreenAdViewInstance &&
                blockedBy is FullScreenAdViewInstance
    }
}
