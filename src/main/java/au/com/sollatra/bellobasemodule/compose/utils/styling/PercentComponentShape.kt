package au.com.sollatra.bellobasemodule.compose.utils.styling

/**
 * You can configure your shape by using percent
 *
 * */
data class PercentComponentShape constructor(
  val topStart: Int = 0,
  val topEnd: Int = 0,
  val bottomEnd: Int = 0,
  val bottomStart: Int = 0,
) : ComponentShape() {
  /**
   * Same percent on all corners; 50 gives a circle on square bounds.
   */
  constructor(all: Int) : this(all, all, all, all)
}
