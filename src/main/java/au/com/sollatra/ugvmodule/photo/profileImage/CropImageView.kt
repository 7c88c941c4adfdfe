package au.com.sollatra.ugvmodule.photo.profileImage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of the profile-image cropper. Guidelines says when the crop guidelines show.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class Guidelines { OFF, ON_TOUCH, ON }
}
