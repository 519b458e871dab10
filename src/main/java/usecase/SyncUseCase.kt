package usecase

/**
 * A use case that runs on the caller's thread and returns its result directly.
 */
interface SyncUseCase<R, P> {
    fun execute(params: P? = null): R
}
