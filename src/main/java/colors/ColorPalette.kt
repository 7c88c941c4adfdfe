package colors

/**
 * The design-token colours ([TokenColors]) under the name the editorial detail screen imports.
 */
typealias ColorPalette = TokenColors
