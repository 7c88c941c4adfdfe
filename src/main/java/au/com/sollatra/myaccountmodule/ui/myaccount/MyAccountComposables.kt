/*
 * Holds one shared composable lambda that emits an empty spacer, used for fixed spacing inside
 * other composable content.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MyAccountComposables {

    /**
     * Draws nothing visible; the spacer only takes up 32 by 4 dp.
     */
    val composableLambda: @Composable () -> Unit ={
        Spacer(modifier = Modifier.size(32.dp, 4.dp))
    }
}
