/*
 * Nested singleton objects; each of the two holders names one member as defaultChild.
 */
package app.ui.holders

object ProviderHolder {
    object FirstProvider

    object SecondProvider

    object ThirdProvider

    object NestedProviderHolder {
        object LeafProvider

        val defaultChild = LeafProvider
    }

    val defaultChild = FirstProvider
}
