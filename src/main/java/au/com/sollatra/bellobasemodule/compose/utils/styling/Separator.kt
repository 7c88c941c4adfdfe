package au.com.sollatra.bellobasemodule.compose.utils.styling

import java.io.Serializable

/**
 * This holds the default size or padding or margin of any component or widget
 * horizontal is for horizontal padding / margin
 * vertical are for vertical padding / margin */
data class Separator constructor(
  var horizontal: Float = 0F,
  var vertical: Float = 0F,
) : Serializable {
  constructor(all: Float = 0F) : this(all, all)

  /**
   * Delegates to the Float overload, so Separator(8) gives 8F horizontal and 8F vertical spacing.
   */
  constructor(all: Int = 0) : this(all = all.toFloat())
}
