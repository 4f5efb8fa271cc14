/*
 * Holds the attached view and a lifecycle subject. Attach emits 0 and detach emits 1, and
 * bindToLifecycle ends bound streams on detach.
 */
package com.syrerex.igrill.mvp;

import com.trello.rxlifecycle.LifecycleTransformer;

import rx.subjects.BehaviorSubject;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {
	private V view;
	private final BehaviorSubject<Integer> subject = BehaviorSubject.create();

	@Override public void attachView( V view ) {
		this.view = view;
		subject.onNext(0);
	}

@Override public void detachView() {
	subject.onNext(1);
	// The subject replays 1 at once, so the view is cleared only after bound streams have seen the
	// detach.
	subject.first().subscribe(integer -> view = null);
}

	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		return PresenterLifecycle.bindUntilDetach(subject);
	}

	protected V getView(){
		return view;
	}
}
