package sectionview.base

/**
 * Binds the section as the content of a section container: the section drops its own background
 * and takes the section padding at its sides, so it lines up with the container's other sections.
 */
fun BaseSectionView.bindSectionContainerType() {
    background = null
    setPaddingRelative(sectionPadding, paddingTop, sectionPadding, paddingBottom)
}
