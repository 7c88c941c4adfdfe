package prelogin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.prelogin.PreLoginScreen

/**
 * The launch wall shown before sign-in. The Buy row is offered on the Sollatra tenant only; back
 * closes the wall and the primary button starts sign-in.
 */
@Composable
fun preLoginScreen(
    modifier: Modifier = Modifier,
    isSollatraTenant: Boolean,
    onBackPressed: () -> Unit,
    onSignIn: () -> Unit,
) {
    PreLoginScreen(
        modifier = modifier,
        showBuy = isSollatraTenant,
        onClose = onBackPressed,
        onPrimaryClick = onSignIn,
    )
}
