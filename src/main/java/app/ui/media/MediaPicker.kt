/*
 * Opens the system content picker for MP4 videos or for any image type, optionally with multiple
 * selection, and reads the chosen URIs back from the result intent. A launch uses the given
 * ActivityResultLauncher when there is one. Otherwise it calls startActivityForResult on the
 * fragment or the activity with the matching request code. The fragment or activity passed at
 * construction also supplies the chooser title, and the fragment is preferred when both are set.
 */
package app.ui.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.extensions.emptyString
import application.ErrorMessages
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaPicker {
    fun pickVideos(isMultipleSelection: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        val webPickerIntent = Intent().apply {
            type = "video/mp4"
            if (isMultipleSelection) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            action = Intent.ACTION_GET_CONTENT
        }
        val chooser = Intent.createChooser(webPickerIntent, getResourceString(ErrorMessages.PICKER_TITLE_VIDEO))
        when {
            // The launcher takes priority and ignores the request code. If the launcher, the
            // fragment and the activity are all null, nothing is launched.
            launcher != null -> launcher.launch(chooser)
            fragment != null -> fragment?.startActivityForResult(chooser, REQUEST_CODE_PICK_VIDEO_FILE)
            else -> activity?.startActivityForResult(chooser, REQUEST_CODE_PICK_VIDEO_FILE)
        }
    }

    fun pickImages(isMultipleSelection: Boolean, launcher: ActivityResultLauncher<Intent>?) {
        val webPickerIntent = Intent().apply {
            type = "image/*"

            if (isMultipleSelection) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            action = Intent.ACTION_GET_CONTENT
        }

        val chooser = Intent.createChooser(webPickerIntent, getResourceString(ErrorMessages.PICKER_TITLE_IMAGE))
        when {
            launcher != null -> launcher.launch(chooser)
            fragment != null -> fragment?.startActivityForResult(chooser, REQUEST_CODE_PICK_IMAGE)
            else -> activity?.startActivityForResult(chooser, REQUEST_CODE_PICK_IMAGE)
        }
    }

    /**
     * Multiple picks arrive in clipData and a single pick arrives in data. clipData is checked
     * first, so data is ignored whenever clipData is present. Items with a null uri are skipped,
     * and a null intent gives an empty list.
     */
    fun extractImageUris(imageData: Intent?): ArrayList<Uri> {
        val images = ArrayList<Uri>()
        if (imageData?.clipData != null) {
            for (i in 0 until (imageData.clipData?.itemCount ?: 0)) {
                imageData.clipData?.getItemAt(i)?.uri?.let { images.add(it) }
            }
        } else if (imageData?.data != null) {
            imageData.data?.let { images.add(it) }
        }
        return images
    }

    private fun getResourceString(@StringRes resId: Int): String {
        // Local copies of the mutable properties allow the smart casts below.
        val fragment = fragment
        val activity = activity
        return when {
            fragment != null -> fragment.getString(resId)
            activity != null -> activity.getString(resId)
            else -> String.emptyString()
        }
    }

    /**
     * Both parameters default to null, and these properties are set only here.
     */
    constructor(fragment: Fragment? = null, activity: Activity? = null) {
        this.fragment = fragment
        this.activity = activity
    }

    private var fragment: Fragment? = null
    private var activity: Activity? = null

    companion object {
        /**
         * Distinct codes let the caller's onActivityResult tell image results from video results.
         */
        const val REQUEST_CODE_PICK_IMAGE = 201
        const val REQUEST_CODE_PICK_VIDEO_FILE = 203
    }
}
