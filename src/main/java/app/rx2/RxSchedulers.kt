/*
 * Transformers for compose on Single, Maybe, Completable and Observable streams; implementations
 * choose the schedulers.
 */
package app.rx2

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

interface RxSchedulers {
    fun <T : Any> singleTransformer(): SingleTransformer<T, T>
    fun <T : Any> maybeTransformer(): MaybeTransformer<T, T>
    /**
     * Despite the names, scheduler() gives the Completable transformer and
     * completableTransformer() gives the Observable one.
     */
    fun scheduler(): CompletableTransformer
    fun <T : Any> completableTransformer(): ObservableTransformer<T, T>
}
