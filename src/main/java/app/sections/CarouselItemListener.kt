package app.sections

/**
 * A interface which notify any item in carousel get clicked
 */
interface CarouselItemListener {
  /**
   * position is the index of the clicked carousel item.
   */
  fun onItemClicked(position: Int)
}
