/*
 * Connects BrowserActivity's three view fields to views found by id in the source view, and clears
 * them again on unbind.
 */
package com.syrerex.igrill.pages.browser;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class BrowserActivity_ViewBinding implements Unbinder {
	private BrowserActivity target;

	public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
		this.target = target;

		// Each lookup throws with the field's name if the id is missing or the view has another
		// type.
		target._backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field '_backButton'", ImageButton.class);
		target._titleView = Utils.findRequiredViewAsType(source, R.id.title_textview, "field '_titleView'", TextView.class);
		target._launchExternalBrowserButton = Utils.findRequiredViewAsType(source, R.id.launch_external_browser_button, "field '_launchExternalBrowserButton'", ImageButton.class);
	}

	@Override
	public void unbind() {
		BrowserActivity target = this.target;
		// Unbinding works once: target is nulled before the fields, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target._backButton = null;
		target._titleView = null;
		target._launchExternalBrowserButton = null;
	}
}
