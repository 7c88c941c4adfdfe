/*
 * Pairs a NavRoute, whose arguments Router uses by default, with its fragment class.
 */
package app.navigation.routes

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

data class FragmentScreen(
    val screen: NavRoute,
    val fragment: KClass<out Fragment>,
)
