package usecase

/**
 * The completable use case under the name its Kotlin subclasses use.
 */
typealias BaseCompletableUseCase<P> = CompletableUseCase<P>
