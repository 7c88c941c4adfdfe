/*
 * Holds optional text together with an optional icon name and icon id.
 */
package common.icon

class TextWithIcon(val text: String? = null, val iconName: String? = null, private val iconId: Int? = null)
