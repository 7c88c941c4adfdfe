/*
 * A size is either a fixed float value, wrap-content or fill-max-size; Int values are stored as
 * Float.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import java.io.Serializable

sealed class Size: Serializable {
    data class Fixed(val value: Float) : Size() {
        constructor(value: Int) : this(value.toFloat())
    }
    object WrapContent : Size()
    object FillMaxSize: Size()
}
