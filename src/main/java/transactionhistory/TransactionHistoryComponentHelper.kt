/*
 * Renders a transaction-history component from a generic compose component descriptor, attaching a
 * fresh TransactionHistoryStyle before drawing it.
 */
package transactionhistory

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TransactionHistoryComponentVD
import au.com.sollatra.globalsellmodule.ui.components.transactionHistory.style.TransactionHistoryStyle

class TransactionHistoryComponentHelper {
    companion object {

        @Composable
        fun GetTransactionHistoryComponent(
            vd: ComposeComponentVD) {
            // Any other descriptor type renders nothing.
            if (vd is TransactionHistoryComponentVD) {
                // Overwrites whatever style the descriptor held, on each composition.
                vd.composeComponentStyle = TransactionHistoryStyle()
                TransactionHistoryComponent(componentVD = vd)
            }
        }
    }
}
