package au.com.sollatra.bellobasemodule.util.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import au.com.sollatra.belloinboxmodule.R

/**
 * Bottom sheet offering what to attach: a photo from the camera, an image from the gallery or a
 * document. The choice goes to the target fragment (or else the parent fragment) when it is an
 * [AttachmentBottomSheetListener], and the sheet closes.
 */
class AttachmentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        fun option(text: String, onClick: (AttachmentBottomSheetListener) -> Unit) = TextView(context).apply {
            this.text = text
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                attachmentListener()?.let(onClick)
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(option(getString(R.string.camera)) { it.onCameraSelected(MEDIA_TYPE_IMAGE) })
            addView(option(getString(R.string.gallery)) { it.onGallerySelected(MEDIA_TYPE_IMAGE) })
            addView(option(getString(R.string.attachment_documents)) { it.onDocumentSelected(FILE_TYPE_DOCUMENT) })
        }
    }

    @Suppress("DEPRECATION")
    private fun attachmentListener(): AttachmentBottomSheetListener? =
        (targetFragment ?: parentFragment) as? AttachmentBottomSheetListener

    companion object {
        const val MEDIA_TYPE_IMAGE = 1
        const val FILE_TYPE_DOCUMENT = 2

        @JvmStatic
        fun newInstance() = AttachmentBottomSheetDialogFragment()
    }
}
