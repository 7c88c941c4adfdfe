/*
 * Draws the seller ad payment method picker from generic component view data, and draws nothing
 * when vd is null or of any other subtype.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPaymentComponentVD
import au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment.style.SelectMethodPaymentStyle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SelectMethodPaymentHelper {
    companion object {
        @Composable
        fun GetSelectMethodPayment(vd : ComposeComponentVD?,
            onActionClick: ((SelraNo) -> Unit)?,
            onValueChange: ((String) -> Unit)?
        ) {
            if(vd is SellerAdPaymentComponentVD){
                val style = SelectMethodPaymentStyle()
                // The new style is set on the shared vd object, replacing any style it already
                // carried, so the style goes with vd into drawSelectMethodPayment.
                vd.composeComponentStyle = style
                // A non-null lambda is always passed, and it forwards each value only when
                // onValueChange exists; onActionClick is passed as it is, null included.
                drawSelectMethodPayment(vd, onActionClick) { onValueChange?.invoke(it) }
            }
        }
    }
}
