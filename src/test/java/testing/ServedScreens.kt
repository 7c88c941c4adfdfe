package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.Shadows.shadowOf

/**
 * What [read] gives once it gives something, running the main looper's clock forward between tries
 * (Compose draws on frame callbacks) while the back end answers, up to about 15 s (a busy machine).
 */
fun <T> settle(read: () -> T?): T {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runComposeDispatch()
        read()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("nothing shown")
}

/**
 * The texts that [view] shows, its views' and its Compose nodes', in order. Compose lays its content out when it
 * draws, which Robolectric does not: each Compose root is measured and laid out first, as a frame would.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewRootForTest -> nodes(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    } + (0 until (view as ViewGroup).childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [view], once each Compose root under it is measured and laid out (as a frame would; Robolectric draws none). */
fun composed(view: View): View = view.also { composeNodes(it) }

/** Clicks the Compose node under [view] that shows [text] (or its nearest clickable parent); false when none. */
fun clickNode(view: View, text: String): Boolean {
    val node = composeNodes(view).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
    return clickable?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** Types [value] into the Compose text field under [view] whose own texts include [hint]; false when none. */
fun typeInto(view: View, hint: String, value: String): Boolean {
    val field = composeNodes(view).firstOrNull { n ->
        n.config.getOrNull(SemanticsActions.SetText) != null &&
            nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hint } }
    }
    return field?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
}

/**
 * Runs what Compose's UI dispatchers hold for the main thread. They are kept for the process, while Robolectric
 * empties the main looper after each test: a dispatch or frame that an earlier test left scheduled would be waited
 * for forever, and nothing would recompose.
 */
private fun runComposeDispatch() {
    val type = AndroidUiDispatcher::class.java
    val thread = (type.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).get()
    listOf(thread as CoroutineContext, AndroidUiDispatcher.Main).mapNotNull { it[ContinuationInterceptor] as? AndroidUiDispatcher }
        .distinct().forEach { dispatcher ->
            type.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(dispatcher)
            type.getDeclaredMethod("performFrameDispatch", Long::class.java).apply { isAccessible = true }
                .invoke(dispatcher, System.nanoTime())
        }
}

@OptIn(ExperimentalComposeUiApi::class)
private fun composeNodes(view: View): List<SemanticsNode> = when {
    view is ViewRootForTest -> nodes(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
