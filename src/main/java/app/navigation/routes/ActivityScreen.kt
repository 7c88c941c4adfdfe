/*
 * Pairs a NavRoute with the activity class Router starts for it.
 */
package app.navigation.routes

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass

data class ActivityScreen(
    val screen: NavRoute,
    val activity: KClass<out AppCompatActivity>,
)
