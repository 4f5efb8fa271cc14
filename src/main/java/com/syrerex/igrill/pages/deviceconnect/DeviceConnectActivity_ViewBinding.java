/*
 * Connects DeviceConnectActivity's skip and back buttons to views found by id, and nulls them on
 * unbind.
 */
package com.syrerex.igrill.pages.deviceconnect;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class DeviceConnectActivity_ViewBinding implements Unbinder {
	private DeviceConnectActivity target;

	public DeviceConnectActivity_ViewBinding(DeviceConnectActivity target, View source) {
		this.target = target;

		// A missing id or a view of another type throws with the field's name.
		target._skipButton = Utils.findRequiredViewAsType(source, R.id.skip_connect, "field '_skipButton'", Button.class);
		target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
	}

	@Override
	public void unbind() {
		DeviceConnectActivity target = this.target;
		// Clearing target first makes a second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target._skipButton = null;
		target._backButton = null;
	}
}
