package au.com.sollatra.bellobasemodule.compose.utils.styling

import java.io.Serializable

/**
 * This is use for component in modifier to give size to any widget
 * */
sealed class Size : Serializable {
  data class Fixed(val value: Float) : Size() {
    constructor(value: Int) : this(value = value.toFloat())
  }

  /**
   * Singleton objects, but a deserialized copy is a new instance, so isFillMaxSize checks with `is`.
   */
  object WrapContent : Size()

  object FillMaxSize : Size()
}
