/*
 * A bullet entry whose text, image and style may each be null; Java-serializable.
 */
package au.com.sollatra.belloinboxmodule.model.message.template

import java.io.Serializable

data class BulletPoint(
        val imageType: String?,
        val text: String?,
        val imageUrl: String?,
        val style: MessageStyle?
) : Serializable {
}
