package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/**
 * What a user sees and does on an activity's screen, Compose or views: its texts, a tap on what
 * shows a text (or has it as its description), typing into the field a label names. Each
 * action waits until what it needs is on the screen, letting the main looper's clock run on (frames,
 * animations) while the app's requests are answered.
 */
fun Activity.texts(): List<String> = texts(window.decorView)

@OptIn(ExperimentalComposeUiApi::class)
private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    // A Compose root holds the views of its AndroidViews, which may hold Compose roots of their own.
    view is ViewRootForTest -> texts(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) + (view as ViewGroup).let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap { texts(it) }

/** What [read] gives once it gives something, running the main looper and Compose's dispatch on (see [settle]). */
fun <T> Activity.onScreen(read: () -> T?): T =
    try { settle(read) } catch (e: AssertionError) { throw AssertionError("not on the screen; it shows ${texts()}") }

/** Waits until the screen shows [text]; the texts shown then. */
fun Activity.shows(text: String): List<String> = onScreen { texts().takeIf { text in it } }

private fun composeRoots(view: View): List<ViewRootForTest> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> listOf(view) + (view as ViewGroup).let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** The Compose nodes of the screen, each root's and its descendants'. */
fun Activity.nodes(): List<SemanticsNode> =
    composeRoots(composed(window.decorView)).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** Taps the first clickable thing that shows [text] or is described by it (the [index]th of them). */
fun Activity.tap(text: String, index: Int = 0) {
    val click = onScreen {
        nodes().mapNotNull { node ->
            val named = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }
            var clickable: SemanticsNode? = node.takeIf { named }
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }.getOrNull(index)
    }
    click()
}

/** Types [value] into the text field whose label (or placeholder) is [label]. */
fun Activity.type(label: String, value: String) {
    val setText = onScreen {
        nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (node.children + node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        }?.config?.getOrNull(SemanticsActions.SetText)?.action
    }
    setText(AnnotatedString(value))
}
