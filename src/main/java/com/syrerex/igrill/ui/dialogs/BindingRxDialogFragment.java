/*
 * Fragment base that injects an analytics tracker at construction and binds ButterKnife fields to
 * its view, unbinding them when the view is destroyed. HostedDialogFragment builds on it.
 */
package com.syrerex.igrill.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.documentation.AnalyticsTracker;

public class BindingRxDialogFragment extends com.trello.rxlifecycle.components.a.a_2 {
	@Inject AnalyticsTracker messenger;

	private Unbinder unbinder;

	public BindingRxDialogFragment(){
		super();
		// Runs at construction, so messenger is ready before onCreate.
		IGrillApplication.getAppComponent().inject(this);
	}

	protected void trackScreen(int messageId) {
		// getString needs the fragment attached, so call this only while it is.
		messenger.trackScreen(getActivity(), getString(messageId));
	}

	@Override
	public void onViewCreated( View view , Bundle savedInstanceState )
	{
		super.onViewCreated( view , savedInstanceState );
		unbinder = ButterKnife.bind( this , view );
	}

	@Override
	public void onDestroyView()
	{
		if( unbinder != null )
			unbinder.unbind();
		super.onDestroyView();
	}

}
