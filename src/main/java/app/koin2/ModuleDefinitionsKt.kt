package app.koin2

import app.di3.createKey
import kotlin.reflect.KClass

// Adds the given types to the definition and maps each of them to its factory in the module
fun PB.c_2<*>.bindDefinitions(
    classes: Array<KClass<*>>,
): PB.c_2<*> {
    val definition = this.a().c()
    // Builds a new array from f() plus classes, so entries already there are kept.
    definition.g(definition.f() + classes)

    classes.forEach { clazz ->
        val key = createKey(clazz, this.a().c().d(), this.a().c().e())
        this.b().h(key, this.a())
    }
    return this
}
