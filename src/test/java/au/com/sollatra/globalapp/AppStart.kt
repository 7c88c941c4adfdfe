/*
 * Walks the app's screens under Robolectric with native graphics. start launches the launcher
 * activity, runs its main looper for a few seconds, prints its visible texts and saves a PNG, then
 * follows the next activity it started. A permission request is granted and answered to the same
 * activity. A screen started for a result that starts nothing further is closed with back, and its
 * result is handed to the caller. run advances the looper and real time together, show prints and
 * draws, and texts collects text from classic views and from Compose semantics.
 */
package au.com.sollatra.globalapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of a run, not a test (README, "Start"): Robolectric creates the Application that
 * the manifest names, this launches the launcher activity and then each activity that the screens
 * start, lets each run for a few seconds against the stub server (stubs/server), prints the texts it
 * shows and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Null if the package has no launcher activity, and then the loop never runs.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var caller: Activity? = null
        var screen = 0
        // The cap is checked only here, and one pass can show up to three screens, so screen can
        // pass 8 before the loop stops.
        while (intent != null && screen < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName((intent.component ?: intent.resolveActivity(app.packageManager)).className)
                as Class<Activity>
            val started = intent
            // True only when the caller's last start-for-result matches this intent under
            // filterEquals, which ignores extras.
            val forResult = caller?.let { shadowOf(it).nextStartedActivityForResult?.intent?.filterEquals(started) } == true
            // setup drives the activity through create, start, post-create, resume and visible.
            var activity = Robolectric.buildActivity(type, intent).setup().get()
            run(seconds = 4)
            show(activity, ++screen)
            // The next activity this one started, or null if it started none.
            intent = shadowOf(activity).nextStartedActivity
            if (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // the system's permission dialog: the user allows what is asked
                val request = shadowOf(activity).lastRequestedPermission
                println("   allows ${request.requestedPermissions.joinToString()}")
                // Grants the permissions on the shadow application first so that later permission
                // checks see them, then reports every one as granted.
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                run(seconds = 4)
                show(activity, ++screen)
                intent = shadowOf(activity).nextStartedActivity
            }
            // Back is pressed only when nothing else was started, the current activity was started
            // for a result, and the caller is not finishing.
            if (intent == null && caller != null && forResult && !caller.isFinishing) {
                // a prompt started for a result: the user presses back, and its result goes to the caller
                println("   presses back")
                (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                run(seconds = 1)
                // If back did not finish the activity, intent stays null and the loop ends without
                // returning to the caller.
                if (activity.isFinishing) {
                    // Hands the finished activity's result code and data to the caller, keyed by
                    // the intent that started it.
                    shadowOf(caller).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
                    activity = caller
                    run(seconds = 4)
                    show(activity, ++screen)
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
            if (intent != null) println("   starts ${intent.component?.shortClassName ?: intent.action}")
            // The current activity becomes the caller of whatever it started.
            caller = activity
        }
    }

    private fun run(seconds: Int) {
        // Ten 100 ms steps per second; each step advances the looper's clock and also sleeps in
        // real time so background threads can progress.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("== screen $screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("   $it") }
        // A view not yet laid out has zero size, so its texts are printed but no image is drawn.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   saved ${file.absolutePath}")
        }
    }

    private fun texts(view: View): List<String> = when {
        // Views that are invisible or gone drop their whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        // Must stay above the ViewGroup branch: a Compose host is also a ViewGroup but holds no
        // TextViews, so its texts come from its unmerged semantics tree.
        view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each node gives its own Text entries and then its children's, depth first; with the unmerged
     * tree, texts merged into a parent are still found at their own node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
