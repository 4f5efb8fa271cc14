/*
 * Dialog fragment base that injects an analytics tracker at construction and switches to a
 * full-screen style on request. It binds ButterKnife fields for the lifetime of its view, and
 * unbinds before the superclass tears the view down.
 */
package com.syrerex.igrill.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.documentation.AnalyticsTracker;

public class BindingDialogFragment extends DialogFragment {
	@Inject AnalyticsTracker messenger;

	private Unbinder unbinder;

	public BindingDialogFragment(){
		super();
		// Injection in the constructor means messenger is set before any lifecycle callback.
		IGrillApplication.getAppComponent().inject(this);
	}

	/**
	 * Resolves the string resource and reports it with the host activity, so the fragment must be
	 * attached.
	 */
	protected void trackScreen(int messageId) {
		messenger.trackScreen(getActivity(), getString(messageId));
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		final Bundle arguments = getArguments();
		if( arguments != null )
		{
			// Only a true arg_fullscreen argument changes the style. Absent arguments keep the
			// default.
			if( arguments.getBoolean( "arg_fullscreen" ) )
				setStyle( STYLE_NORMAL , R.style.FullscreenDialog );
		}
	}

	@Override
	public void onDestroyView()
	{
		if( unbinder != null )
		{
			unbinder.unbind();
			unbinder = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onViewCreated( View view , Bundle savedInstanceState )
	{
		super.onViewCreated( view , savedInstanceState );
		unbinder = ButterKnife.bind( this , view );
	}
}
