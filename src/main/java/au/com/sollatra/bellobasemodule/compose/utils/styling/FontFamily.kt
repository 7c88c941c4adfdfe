/*
 * Enum listing two font family choices: OpenSans and Roboto.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

enum class FontFamily {
  OpenSans,
  Roboto
}
