/*
 * Bottom-sheet dialog base that binds ButterKnife fields once its view exists and releases them
 * when the view is destroyed.
 */
package com.syrerex.igrill.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BindingBottomSheetDialog extends BottomSheetDialogFragment {

	private Unbinder unbinder;

	@Override
	public void onViewCreated( View view , Bundle savedInstanceState)
	{
		super.onViewCreated( view , savedInstanceState );
		unbinder = ButterKnife.bind( this , view );
	}

	@Override
	public void onDestroyView()
	{
		// Null after release or when no view was created, so a repeated call does nothing.
		if( unbinder != null )
		{
			unbinder.unbind();
			unbinder = null;
		}
		super.onDestroyView();
	}

}
