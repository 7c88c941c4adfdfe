package au.com.sollatra.bellobasemodule.compose.utils.styling

/**
 * You can configure your shape by using dp
 *
 * */
data class RoundCornerComponentShape constructor(
  val topStart: Float = 0F,
  val topEnd: Float = 0F,
  val bottomEnd: Float = 0F,
  val bottomStart: Float = 0F,
) : ComponentShape() {
  constructor(all: Float) : this(all, all, all, all)
  /**
   * Int overload so whole dp values need no F suffix, e.g. 8 becomes 8F.
   */
  constructor(all: Int) : this(all = all.toFloat())
}
