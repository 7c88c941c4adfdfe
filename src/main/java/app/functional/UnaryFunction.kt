package app.functional

/**
 * One-argument function: the Kotlin function type (P1) -> R under a name that Java code and
 * lambdas can both implement.
 */
fun interface UnaryFunction<in P1, out R> : (P1) -> R {
    override fun invoke(arg1: P1): R
}
