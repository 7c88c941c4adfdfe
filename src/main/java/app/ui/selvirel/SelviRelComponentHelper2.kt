/*
 * Exposes the divider composable through a companion function that is callable only from
 * composable code.
 */
package app.ui.selvirel

import androidx.compose.runtime.Composable

class SelviRelComponentHelper2{

    companion object {

        @Composable
        fun getSelviRelComponent() = DividerComponent()
    }
}
