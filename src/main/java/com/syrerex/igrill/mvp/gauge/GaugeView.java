package com.syrerex.igrill.mvp.gauge;

import android.view.View;

/**
 * A gauge shown inside a container view: bound to each new state of its item, unbound before its
 * view is taken out of the container.
 */
public interface GaugeView<T> {
	void bind( T item );

	void unbind();

	View getView();
}
