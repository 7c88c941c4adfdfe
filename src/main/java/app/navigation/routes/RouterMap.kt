/*
 * One recorded back-stack entry: the route pair and arguments Router replays.
 */
package app.navigation.routes

import androidx.navigation.NamedNavArgument

data class RouterMap(val route: Pair<String, String>, val args: List<NamedNavArgument>)
