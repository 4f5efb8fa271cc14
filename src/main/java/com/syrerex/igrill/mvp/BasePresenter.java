package com.syrerex.igrill.mvp;

import com.trello.rxlifecycle.LifecycleTransformer;

import g.v.a_2;

/**
 * attachView passes 0 and detachView passes 1. These must match the values PresenterLifecycle's
 * mapper accepts.
 */
public abstract class BasePresenter implements Presenter {
	private MvpView view;
	private final a_2<Integer> subject = a_2.z();

	@Override public void attachView( MvpView view ) {
		this.view = view;
		subject.a(0);
	}

@Override public void detachView() {
	subject.a(1);
	// view is cleared only inside this callback.
	subject.h().d(integer -> view = null);
}

	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		return PresenterLifecycle.bindUntilDetach(subject);
	}

	/**
	 * Null before attachView.
	 */
	protected MvpView getView(){
		return view;
	}
}
