/*
 * Lets a developer inspect registered ad zones at runtime. Hosts register ZoneInstance objects,
 * start() pops up a short-lived floating button that opens a chooser, and picking an instance
 * turns its zones' sections into a sorted title-to-lines map shown in a details dialog with copy,
 * ad debug menu and dismiss actions. Registered instances live in a concurrent set tied to a
 * main-dispatcher scope, and every read of them goes through that set's snapshot callback. The
 * isShowing flag stops a second details dialog from opening until the first one is dismissed.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config7.CoroutineDispatchers
import app.config7.DefaultDispatchers
import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.DrawableResourceIds
import com.jalsalin.fuseappsdk.LayoutIds
import com.jalsalin.fuseappsdk.LayoutResourceIds
import com.jalsalin.fuseappsdk.ResourceIds
import com.jalsalin.fuseappsdk.StringResourceIds
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A single shared instance is exposed through getInstance, and the constructor takes the
 * dispatchers whose main dispatcher backs the scope.
 */
class ZoneInspector
internal constructor(dispatchers: CoroutineDispatchers = DefaultDispatchers()) {
    companion object {
        private val INSTANCE = ZoneInspector()
        fun getInstance(): ZoneInspector = INSTANCE
    }

    // The context is used to show dialogs, the title names the instance in the chooser and the
    // details dialog, a non-null ad unit id enables the debug button, and null zones mean the
    // instance cannot be shown.
    interface ZoneInstance {
        val context: Context?
        val title: String
        val adUnitId: String?
        val zones: List<SectionProvider>?
    }

    // SupervisorJob keeps one failing child from cancelling the others, and uncaught failures go
    // to the logging handler tagged with the class name; this scope is handed to the instance set.
    private val scope =
        CoroutineScope(
            SupervisorJob() + dispatchers.main + LoggingExceptionHandler(ZoneInspector::class.simpleName)
        )
    private val instances = ScopedConcurrentSet<ZoneInstance>(scope)
    // A plain unsynchronized flag, set in showInstance and cleared only by the details dialog's
    // dismiss callback.
    private var isShowing = false

    // Shows a small floating button that opens the inspector; it dismisses itself after three seconds.
    fun start() {
        // Only the first registered instance that has a context is used; with no instances, or
        // none with a context, nothing is shown.
        instances.snapshot { all ->
            val context = all.firstNotNullOfOrNull { it.context } ?: return@snapshot

            val button =
                ImageView(context).apply {
                    setImageResource(DrawableResourceIds.drawableId)
                    setBackgroundColor(0x80604040.toInt())
                    setPadding(4, 4, 4, 4)
                    layoutParams =
                        ViewGroup.LayoutParams(
                            context.resources.getDimensionPixelSize(
                                LayoutResourceIds.thirdLayoutId
                            ),
                            context.resources.getDimensionPixelSize(LayoutResourceIds.secondLayoutId),
                        )
                }

            val dialog = Dialog(context)
            dialog.setContentView(button)
            dialog.setCancelable(true)

            // No dim, wrap-content size, pinned to the middle of the end edge and a transparent
            // background, so only the icon appears over the app.
            dialog.window?.let {
                it.setDimAmount(0f)
                it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                it.setBackgroundDrawableResource(android.R.color.transparent)

                val dismissRunnable = Runnable { dialog.dismiss() }
                // The button closes itself after 3000 ms, and the dismiss listener drops the
                // pending runnable so an earlier tap or cancel leaves nothing queued.
                it.decorView.postDelayed(dismissRunnable, 3000)

                dialog.setOnDismissListener { _ ->
                    it.decorView.removeCallbacks(dismissRunnable)
                }
            }

            // The inspector opens with the same context before this button dialog is closed.
            button.setOnClickListener {
                showInspector(context)
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    // An instance stays listed in the chooser until removeInstance is called with it.
    fun addInstance(instance: ZoneInstance) {
        instances.add(instance)
    }

    fun removeInstance(instance: ZoneInstance) {
        instances.remove(instance)
    }

    fun showDetailsDialog(
        context: Context,
        adUnitId: String?,
        title: String,
        items: Map<String, List<String>>,
        onDismiss: () -> Unit,
    ) {
        // Each section title is shown in bold, followed by its lines.
        val formattedSections =
            items.map { (sectionTitle, items) ->
                SpannableString("$sectionTitle\n${items.joinToString("\n")}\n").apply {
                    // Bold covers only the title characters, so the title "Banner" with lines "id:
                    // 1" and "size: 320x50" yields "Banner\nid: 1\nsize: 320x50\n" with the first
                    // 6 characters bold.
                    setSpan(
                        StyleSpan(android.graphics.Typeface.BOLD),
                        0,
                        sectionTitle.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }

        val adsInfo = SpannableStringBuilder().apply {
            formattedSections.forEach { block ->
                append(block)
                // The extra newline leaves a blank line between sections.
                append("\n")
            }
        }

        // Inflated without a parent because the AlertDialog takes the view through setView.
        val view = LayoutInflater.from(context).inflate(LayoutIds.detailsLayoutId, null)

        view.findViewById<TextView>(ResourceIds.detailsTextId).apply {
            text = adsInfo
        }
        view.findViewById<TextView>(ResourceIds.titleTextId).apply {
            text = title
        }

        val dialog =
            AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(true)
                .setOnDismissListener { onDismiss() }
                .create()

        dialog.window?.setBackgroundDrawableResource(StringResourceIds.firstStringId)

        val copyButton = view.findViewById<Button>(ResourceIds.copyButtonId)
        copyButton.setOnClickListener {
            // toString drops the bold spans, so the clipboard gets plain text with an empty label.
            val clip = ClipData.newPlainText("", adsInfo.toString())
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(clip)
            dialog.dismiss()
        }

        val debugButton = view.findViewById<Button>(ResourceIds.debugButtonId)
        // The debug menu is reachable only with an ad unit id; the dialog is dismissed first, then
        // the menu opens for that unit.
        if (adUnitId != null) {
            debugButton.setOnClickListener {
                dialog.dismiss()
                MobileAds.openDebugMenu(context, adUnitId)
            }
        } else {
            debugButton.isEnabled = false
        }

        val dismissButton = view.findViewById<Button>(ResourceIds.dismissButtonId)
        dismissButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showInstance(
        instance: ZoneInstance,
        context: Context?,
    ) {
        // The instance's own context wins over the caller's; a missing context or missing zones
        // returns before isShowing is touched.
        val ctx = instance.context ?: context ?: return
        val zones = instance.zones ?: return

        if (isShowing) return
        isShowing = true

        // Sections from all zones are flattened and sorted by title, and each items map is sorted
        // by key into "key: value" lines, so B {z=1, a=2} and A {} give A to [] and B to ["a: 2",
        // "z: 1"]; associate keeps only the last section for a repeated title.
        val data: Map<String, List<String>> =
            zones
                .flatMap { it.getSections() }
                .sortedBy { it.title }
                .associate { it.title to it.items.entries.sortedBy { entry -> entry.key }.map { item -> "${item.key}: ${item.value}" } }

        // The dismiss callback clears isShowing so a later selection can open a new dialog.
        showDetailsDialog(ctx, instance.adUnitId, instance.title, data) { isShowing = false }
    }

    private fun showZoneChooser(
        context: Context,
        all: List<ZoneInstance>,
    ) {
        // A single instance skips the chooser; an empty list still shows a chooser with no items.
        if (all.size == 1) {
            showInstance(all.single(), context)
        } else {
            // The same sorted list supplies the titles and the index lookup, so a tapped index
            // maps back to the matching instance.
            val names = all.sortedBy { it.title }
            val titles: Array<CharSequence> = names.map { it.title }.toTypedArray()

            AlertDialog
                .Builder(context)
                .setTitle("Zone Inspector")
                .setCancelable(true)
                .setItems(titles) { dialog, index ->
                    names.getOrNull(index)?.let {
                        dialog.dismiss()
                        showInstance(it, context)
                    }
                }.setNegativeButton("Dismiss") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    fun showInspector(context: Context) {
        // The chooser is built from a snapshot of the instances registered at this moment.
        instances.snapshot { showZoneChooser(context, it) }
    }
}
