package annotations

/**
 * Marks a mapper class, or a member, as a mapping component. It carries no behaviour at run time.
 */
@Retention(AnnotationRetention.BINARY)
annotation class MapperComponent
