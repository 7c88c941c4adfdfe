package app.usecase

/**
 * [usecase.UseCase2] under the name this package's callers import.
 */
typealias UseCase2<T, Params> = usecase.UseCase2<T, Params>
