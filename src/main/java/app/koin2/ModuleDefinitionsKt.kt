package app.koin2

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import kotlin.reflect.KClass

// Adds the given types to the definition and maps each of them to its factory in the module
// (Koin's binds: the secondary types keep the entries already there).
fun KoinDefinition<*>.bindDefinitions(
    classes: Array<KClass<*>>,
): KoinDefinition<*> {
    return this.binds(classes)
}
