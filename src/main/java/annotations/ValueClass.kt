package annotations

/**
 * Marks a class that only wraps plain values (here: codes compared by value). It carries no
 * behaviour at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ValueClass
