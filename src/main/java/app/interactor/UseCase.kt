package app.interactor

/**
 * The app's RxJava use case ([usecase.UseCase2]) under the name these callers import.
 */
typealias UseCase<T, Params> = usecase.UseCase2<T, Params>
