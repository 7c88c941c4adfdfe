/*
 * Builds a Koin Module, runs the declaration block on it and then returns it.
 */
package app.koin2

import org.koin.core.module.Module

fun module(
    createdAtStart: Boolean = false,
    moduleDeclaration: (Module) -> Unit,
): Module {
    val module = Module(createdAtStart)
    moduleDeclaration.invoke(module)
    return module
}
