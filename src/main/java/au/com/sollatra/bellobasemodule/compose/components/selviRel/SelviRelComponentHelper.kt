/*
 * Exposes SelviRelComponent as a composable reached through SelviRelComponentHelper's companion,
 * adding no behaviour of its own.
 */
package au.com.sollatra.bellobasemodule.compose.components.selviRel

import androidx.compose.runtime.Composable

public class SelviRelComponentHelper {
    public companion object {
        @Composable
        public fun GetSelviRelComponent() {
            SelviRelComponent()
        }
    }
}
