package app.koin2

/**
 * The declaration block runs immediately, before the module is returned.
 */
fun module(
    createdAtStart: Boolean = false,
    moduleDeclaration: (SB.a_2) -> Unit,
): SB.a_2 {
    val module = SB.a_2(createdAtStart)
    moduleDeclaration.invoke(module)
    return module
}
