/*
 * Maps presenter lifecycle values to the value that ends a binding, so a stream bound while
 * attached (0) completes when detach (1) is emitted.
 */
package com.syrerex.igrill.mvp;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.OutsideLifecycleException;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.functions.Func1;

public final class PresenterLifecycle {
	// 0 = attached, 1 = detached: a binding made while attached ends on detach.
	private static final Func1<Integer, Integer> lifecycleMapper = integer -> {
		switch (integer) {
			case 0:
				return 1;
			case 1:
				// Binding after detach fails, since no later detach would end it.
				throw new OutsideLifecycleException("Cannot bind to Presenter lifecycle when outside of it.");
			default:
				// BasePresenter's subject emits only 0 and 1.
				throw new UnsupportedOperationException("Binding to " + integer + " not yet implemented");
		}
	};

	public static <T> LifecycleTransformer<T> bindUntilDetach( Observable<Integer> lifecycle) {
		return RxLifecycle.bind(lifecycle, lifecycleMapper);
	}
}
