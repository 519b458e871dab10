/*
 * Supplies Rx transformers that subscribe the upstream work on the IO scheduler and deliver
 * results on the Android main thread, taking both schedulers from SCRxFactory. One transformer per
 * stream type is built lazily on first request and then reused, typed over Any. The public getters
 * cast that shared instance to the caller's element type. This works because the transformer only
 * switches threads and never reads or changes items.
 */
package com.stepstone.base.util.rx

import app.rx2.RxSchedulers
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Production implementation of [RxSchedulers]: all subscriptions will be run on io scheduler,
 * and observation will be conducted on main thread.
 */
@Singleton
class SCProductionUiSchedulersTransformer @Inject constructor(
    private val rxFactory: SCRxFactory
) : RxSchedulers {

    /**
     * Created on first access and held for the life of this singleton, so every caller receives
     * the same instance.
     */
    private val observableTransformer: ObservableTransformer<Any, Any> by lazy {
        createObservableTransformer()
    }

    private val maybeTransformer: MaybeTransformer<Any, Any> by lazy {
        createMaybeTransformer()
    }

    private val singleTransformer: SingleTransformer<Any, Any> by lazy {
        createSingleTransformer()
    }

    private val completableTransformer: CompletableTransformer by lazy {
        createCompletableTransformer()
    }

    /**
     * Hands out the shared Observable transformer. The unchecked cast holds because items pass
     * through unchanged.
     */
    override fun <T : Any> completableTransformer(): ObservableTransformer<T, T> {
        return observableTransformer as ObservableTransformer<T, T>
    }

    override fun <T : Any> singleTransformer(): SingleTransformer<T, T> {
        return singleTransformer as SingleTransformer<T, T>
    }

    /**
     * Returns the shared Completable transformer, which applies the same pair of IO subscription
     * and main-thread observation.
     */
    override fun scheduler(): CompletableTransformer {
        return completableTransformer
    }

    override fun <T : Any> maybeTransformer(): MaybeTransformer<T, T> {
        return maybeTransformer as MaybeTransformer<T, T>
    }

    private fun createObservableTransformer(): ObservableTransformer<Any, Any> {
        return ObservableTransformer { observable: Observable<Any> -> applyObservable(observable) }
    }

    /**
     * subscribeOn moves the upstream subscription, and so the work, onto the IO pool. observeOn
     * then reposts each emission, error and completion onto the main thread, so downstream
     * callbacks may touch the UI.
     */
    private fun applyObservable(observable: Observable<Any>): ObservableSource<Any> {
        return observable.subscribeOn(rxFactory.getIoScheduler())
            .observeOn(rxFactory.getMainScheduler())
    }

    private fun createSingleTransformer(): SingleTransformer<Any, Any> {
        return SingleTransformer { single: Single<Any> -> applySingle(single) }
    }

    private fun applySingle(single: Single<Any>): SingleSource<Any> {
        return single.subscribeOn(rxFactory.getIoScheduler())
            .observeOn(rxFactory.getMainScheduler())
    }

    private fun createMaybeTransformer(): MaybeTransformer<Any, Any> {
        return MaybeTransformer { maybe: Maybe<Any> -> applyMaybe(maybe) }
    }

    private fun applyMaybe(maybe: Maybe<Any>): MaybeSource<Any> {
        return maybe.subscribeOn(rxFactory.getIoScheduler())
            .observeOn(rxFactory.getMainScheduler())
    }

    private fun createCompletableTransformer(): CompletableTransformer {
        return CompletableTransformer { completable -> applyCompletable(completable) }
    }

    private fun applyCompletable(completable: Completable): CompletableSource {
        return completable.subscribeOn(rxFactory.getIoScheduler())
            .observeOn(rxFactory.getMainScheduler())
    }
}
