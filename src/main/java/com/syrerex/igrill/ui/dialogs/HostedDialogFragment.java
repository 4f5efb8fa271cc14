/*
 * Dialog fragment that keeps a typed host reference from setHost until onDestroy and refuses to be
 * created without one.
 */
package com.syrerex.igrill.ui.dialogs;

import android.os.Bundle;

public class HostedDialogFragment<T extends FragmentHost>
	extends BindingRxDialogFragment
{

	private T host;


	protected T getFragmentHost()
	{
		return host;
	}

	/**
	 * Must be called before onCreate(), otherwise onCreate() throws.
	 */
	public void setHost( T host )
	{
		this.host = host;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		if( host == null ) throw new IllegalStateException("setFragmentHost() not called" );
	}

	@Override
	public void onDestroy()
	{
		// Cleared so the fragment no longer references the host once destroyed. After this,
		// getFragmentHost returns null.
		host = null;
		super.onDestroy();
	}

}
