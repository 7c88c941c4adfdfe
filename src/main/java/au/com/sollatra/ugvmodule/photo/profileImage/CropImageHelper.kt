package au.com.sollatra.ugvmodule.photo.profileImage

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Starts the profile-image picker and reads its result. The picker is started for
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE, so the caller's onActivityResult receives it under that code.
 */
object CropImageHelper {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES"

    /** A picker for the given image, or for one the user chooses when uri is null. */
    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    /** The result of the picker started by ActivityBuilder.start. */
    fun getActivityResult(data: Intent?): ActivityResult = ActivityResult(data?.data)

    class ActivityResult(val uri: Uri?)

    class ActivityBuilder(private val source: Uri?) {

        private var guidelines = CropImageView.Guidelines.ON_TOUCH

        fun setGuidelines(guidelines: CropImageView.Guidelines): ActivityBuilder {
            this.guidelines = guidelines
            return this
        }

        fun getIntent(context: Context): Intent {
            val intent = if (source == null) {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            } else {
                Intent(Intent.ACTION_EDIT).setDataAndType(source, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            return intent.putExtra(CROP_IMAGE_EXTRA_GUIDELINES, guidelines.name)
        }

        @Suppress("DEPRECATION")
        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}
