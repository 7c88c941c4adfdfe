package navbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import app.navigation2.getScrollBehaviour
import au.com.sollatra.core.ui.navigation.model.ScrollBehaviourEnum

/** The top app bar scroll behaviour the server asked for, driven by [state]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberScrollBehavior(
    scrollBehaviour: ScrollBehaviourEnum,
    state: TopAppBarState
): TopAppBarScrollBehavior = scrollBehaviour.getScrollBehaviour(state)
