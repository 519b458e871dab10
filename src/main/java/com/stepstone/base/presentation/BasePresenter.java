package com.stepstone.base.presentation;

/**
 * Holds the attached view: getView() is null before attachView and after detachView. Subclasses
 * dispose their own use cases in dispose, clearUseCases or disposeUseCases.
 */
public abstract class BasePresenter<V> {

    private V view;

    public void attachView(V mvpView) {
        this.view = mvpView;
        onAttachView(mvpView);
    }

    public void onAttachView(V mvpView) {
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }

    public void onDestroy() {
        detachView();
    }

    public void dispose() {
    }

    public void clearUseCases() {
    }

    public void disposeUseCases() {
    }
}
