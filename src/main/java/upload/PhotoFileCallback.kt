package upload

import java.io.File

/** Told when [UploadPhotoUtils] has written a photo to a file. */
interface PhotoFileCallback {
    fun photoFileSuccess(file: File)
}
