/*
 * Contract for presenters that are attached to and detached from a view.
 */
package com.syrerex.igrill.mvp;

/**
 * Presenter interface
 */

public interface Presenter<T extends MvpView> {
	void attachView(T view);

	void detachView();
}
