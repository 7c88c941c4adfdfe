/*
 * Once composed, this sends an open-with-page GET action for the component's lookup URL through
 * the caller's callback. On the first run only, it adds a cache-skip query flag. A saveable flag
 * records whether that first run has happened.
 */
package au.com.sollatra.globalsellmodule.ui.components.promiseComponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.PromiseComponentVD

@Composable
fun PromiseComponent(componentVD: PromiseComponentVD, onClickAction: ((SelraNo) -> Unit)?) {
    // Retain the state across recompositions using rememberSaveable
    val isFirstLaunchState = rememberSaveable { mutableStateOf(true) }

    // The effect is keyed on the flag, so setting the flag to false below relaunches this effect,
    // which then sends the lookup URL without the cache-skip flag.
    LaunchedEffect(key1 = isFirstLaunchState.value) {
        var url = componentVD.lookupUrl

        if (isFirstLaunchState.value) {
            isFirstLaunchState.value = false;
            // For example, a lookupUrl of a/b becomes a/b?skipCacheComparison=true.
            url = "$url?skipCacheComparison=true"
        }

        val promiseActionVD = MinoLioSelraNo(
            actionType = MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE.type,
            method = "GET",
            apiUrl = url
        )
        onClickAction?.invoke(promiseActionVD)
    }
}
