package app.theme5

/**
 * Dark scheme for REDBOOK. No dark palette of its own is kept for this brand, so it hands out the
 * brand's light sets ([ColorSchemes3]).
 */
object ThemeColors6 : ColorScheme by ColorSchemes3
