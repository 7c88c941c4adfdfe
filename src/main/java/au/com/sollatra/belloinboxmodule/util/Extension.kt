/*
 * Provides Activity and Context helpers for the inbox module: they set the keyboard resize mode,
 * colour tabs and the dot loader from the theme, read a URI's name, size and MIME type, share a
 * file through a FileProvider URI, and build two dialogs. To share, launchShareChooser takes the
 * MIME type from the file name, then asks getFileUriByProvider for a content URI and stops if that
 * gives null. Errors on this path show a toast instead of throwing. The report dialog keeps the
 * chosen reason in a local variable that the dropdown listener writes and the report button reads.
 */
package au.com.sollatra.belloinboxmodule.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import au.com.sollatra.bellobasemodule.appContext
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.extension.disableView
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.enableView
import au.com.sollatra.bellobasemodule.extension.setOnClickListenerOneTime
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener
import au.com.sollatra.bellobasemodule.util.dialog.showConfirmDialog
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.DialogBelloViewOptionListBinding
import au.com.sollatra.belloinboxmodule.ui.dialog.DialogSpinnerAdapter
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.google.android.material.tabs.TabLayout
import dialog.ConfirmDialogBuilder
import fonts.FontLoader
import brand.BrandColors
import java.io.File
import java.util.Locale

/**
 * On API 30 (R) and above this does nothing, so any soft input mode set elsewhere is left
 * unchanged.
 */
fun Activity.adjustResizeScreen(shouldResize: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        if (shouldResize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}

/**
 * A null tab layout is ignored. The indicator and selected text use the accent colour, unselected
 * text uses the text colour and the strip uses the background colour, each resolved from this
 * activity's theme.
 */
fun Activity.brandSelectedTab(tab: TabLayout?) {
    tab?.apply {
        setSelectedTabIndicatorColor(
            resolveThemeColor(
                context = this@brandSelectedTab,
                attrRes = BrandColors.accent
            )
        )
        setBackgroundColor(
            resolveThemeColor(
                context = this@brandSelectedTab,
                attrRes = BrandColors.background
            )
        )
        setTabTextColors(
            resolveThemeColor(
                context = this@brandSelectedTab,
                attrRes = BrandColors.text
            ),
            resolveThemeColor(
                context = this@brandSelectedTab,
                attrRes = BrandColors.accent
            )
        )
    }
}

/**
 * Uses the deprecated active network info, and no active network gives false. It expects the
 * shared context to be set, because a null context makes the non-null cast throw.
 */
fun checkInternetConnection(): Boolean {
    val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION") val activeNetwork = connectivityManager.activeNetworkInfo
    @Suppress("DEPRECATION") return activeNetwork?.isConnectedOrConnecting ?: false
}

/**
 * Integer division drops the milliseconds, so 12345 ms gives "12". The result is never null, even
 * though the return type allows it.
 */
fun dateNowToEpoch(): String? {
    val currentTimeStamp = System.currentTimeMillis()
    val currentEpoch = (currentTimeStamp / 1000)
    return currentEpoch.toString()
}

/**
 * Content URIs read the display name column from the first row of a resolver query, and file URIs
 * use the last path segment. Other schemes, a null cursor or an empty cursor give null.
 */
fun Context.getFileName(uri: Uri): String? = when (uri.scheme) {
    ContentResolver.SCHEME_CONTENT -> {
        val cursor = getContentResolver().query(
            uri, null, null, null, null
        )
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // return@use makes the name the value of use, and so of the whole content branch,
                // and the cursor is closed in every case.
                @Suppress("ReturnFromLambdaIn")
                return@use it.getString(columnIndex)
            } else null
        }
    }
    ContentResolver.SCHEME_FILE -> {
        uri.lastPathSegment
    }
    else -> null
}

/**
 * The size is the stream's available() count. The result is null when the resolver opens no
 * stream.
 */
fun getFileSizeInBytes(uri: Uri): Long? {
    return appContext.contentResolver.openInputStream(uri)?.use { it.available().toLong() }
}

/**
 * The attachment must not be null. A missing or unreadable file shows the attach error toast and
 * returns null. The authority is the package name plus ".fileprovider", so it has to match the
 * provider the app declares.
 */
fun Activity.getFileUriByProvider(attachment: File?): Uri? {
    return if (attachment?.exists()!! && attachment.canRead()) {
        try {
            FileProvider.getUriForFile(
                /* context = */ context!!,
                /* authority = */ "${context!!.applicationContext.packageName}.fileprovider",
                /* file = */ attachment
            )
        } catch (ex: IllegalArgumentException) {
            // FileProvider throws IllegalArgumentException for a file outside its configured
            // paths, and here that becomes a toast and a null URI.
            toast(getString(R.string.error_msg_share_file))
            null
        }
    } else {
        toast(getString(R.string.error_msg_attach_file))
        null
    }
}

fun getMimeType(uri: Uri): String? {
    return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        appContext.contentResolver?.getType(uri)
    } else {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase(Locale.getDefault()))
    }
}

private fun getMimeTypeFile(attachment: File): String {
    // Takes everything after the last dot: "report.pdf" gives "pdf". With no dot, lastIndexOf is -1,
    // so the whole name is used. An unknown extension yields an empty type.
    val extension = attachment.name.substring(attachment.name.lastIndexOf(".") + 1)
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: ""
}

/**
 * Builds an ACTION_SEND intent with the file's MIME type and the provider URI as EXTRA_STREAM, and
 * grants the receiver read and write access to that URI.
 */
fun Activity.launchShareChooser(attachment: File?) {
    try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sendIntent.type = getMimeTypeFile(attachment!!)
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // A null URI means getFileUriByProvider has already shown a toast, so nothing is started.
        val uri = getFileUriByProvider(attachment) ?: return
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(sendIntent)
    } catch (ex: Exception) {
        // Any exception, including a null attachment or no app to handle the intent, ends here as
        // the share error toast.
        toast(getString(R.string.error_msg_share_file))
    }
}

/**
 * Both gradient ends use the theme accent. With the default arguments the loader is shown without
 * a background.
 */
fun DotLoadingIndicatorView.setLoading(
    hasBackGround: Boolean = false,
    visibility: Int = View.VISIBLE
) {
    changeStartColor(resolveThemeColor(context, BrandColors.accent))
    changeEndColor(resolveThemeColor(context, BrandColors.accent))
    setBackgroundVisibility(hasBackGround)
    setVisibility(visibility)
}

/**
 * Only tabs that exist now get a newly inflated TextView with the font as their custom view, so
 * call this after the tabs are added.
 */
fun Activity.setTabLayoutFont(tabLayout: TabLayout) {
    val typeFace = FontLoader.loadFont(this, R.font.opensans_regular)
    for (i in 0 until tabLayout.tabCount) {

        val tv: TextView = LayoutInflater.from(this)
            .inflate(R.layout.view_bello_cell_tablayout_custom, null) as TextView
        tv.typeface = typeFace

        tabLayout.getTabAt(i)?.customView = tv
    }
}

fun Context.showDialogDeleteConversation(
    title: String?,
    message: String?,
    acceptOptionCallback: (() -> Unit)?,
    cancelOptionCallBack: (() -> Unit)?,
    fragmentManager: FragmentManager
) {
    // A null title or message falls back to the default report strings. Each callback runs after
    // the listener's default handling.
    showConfirmDialog(
        title = title ?: getString(R.string.title_default_report_action),
        description = message ?: getString(R.string.message_default_report_action),
        primaryAction = context!!.getString(R.string.accept),
        listener = object : BottomSheetDialogManagerListener {
            override fun onAcceptOption() {
                super.onAcceptOption()
                acceptOptionCallback?.invoke()
            }

            override fun onCancelOption() {
                super.onCancelOption()
                cancelOptionCallBack?.invoke()
            }

        },
        fragmentManager = fragmentManager
    )
}

/**
 * The dialog cannot be cancelled with back or an outside touch, so only its buttons close it. The
 * report button stays disabled until a reason is picked, and its callback receives that reason's
 * value.
 */
fun Context.showViewDialogReportConversation(
    title: String?,
    message: String?,
    isFullScreen : Boolean,
    reportReason: ReportReasonCodeViewData?,
    closeDialogCallback: ((alertDialog: AlertDialog) -> Unit)? = null,
    primaryRightCallback : ((value : String) -> Unit)? ,
    primaryLeftCallback : ((alertDialog: AlertDialog) -> Unit)? ,
) {
    // Stays empty until an item is picked, and is read only when report is tapped.
    var selectedValue : String = String.empty()
    val inflater = LayoutInflater.from(this)
    val binding = DialogBelloViewOptionListBinding.inflate(inflater, null, false)
    val dialogView = binding.root
    val builder = ConfirmDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
        .setView(dialogView)
    val myDialog = builder.create()
        .apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

    if (isFullScreen) {
        myDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    // With no reason data or no codes, the dropdown gets no adapter and the report button is never
    // enabled, so only cancel or close can end the dialog.
    reportReason?.also { reason ->
        reason.codes?.also { codes ->
            DialogSpinnerAdapter(
                /* context = */ dialogView.context,
                /* resource = */ android.R.layout.simple_dropdown_item_1line,
                /* objects = */ codes.toMutableList()
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
                binding.editFuelTypeValue.apply {
                    setAdapter(adapter)
                    setOnItemClickListener { _, _, position, _ ->
                        selectedValue = codes[position]?.value.toString()
                        binding.dialogRightButton.enableView()
                    }
                }
            }
            binding.spOption.hint = reason.default?.display
        }
    }
    binding.dialogTitle.text = title
    binding.dialogDisclaimer.text = message
    binding.dialogCloseButton.setOnClickListener {
        // A supplied close callback replaces the default dismiss, so that callback must close the
        // dialog itself.
        closeDialogCallback?.invoke(myDialog) ?: run {
            if (myDialog.isShowing) myDialog.dismiss()
        }
    }
    binding.dialogRightButton.run {
        disableView(disableSelf = true)
        text = this@showViewDialogReportConversation.resources.getString(R.string.report)
        // The one-time listener ignores repeated taps. The dialog is dismissed after the callback
        // runs.
        this.setOnClickListenerOneTime {
            primaryRightCallback?.invoke(selectedValue)
            if (myDialog.isShowing) myDialog.dismiss()
        }
    }
    binding.dialogLeftButton.run {
        text = this@showViewDialogReportConversation.resources.getString(R.string.cancel)
        setTextColor(Color.WHITE)
        this.setOnClickListenerOneTime {
            primaryLeftCallback?.invoke(myDialog)
            if (myDialog.isShowing) myDialog.dismiss()
        }
    }
    myDialog.show()
}
