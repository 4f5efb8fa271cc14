/*
 * Connects WebviewFragment's WebView, progress bar, refresh button and two error views to views
 * found by id, and nulls them all on unbind.
 */
package com.syrerex.igrill.pages.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class WebviewFragment_ViewBinding implements Unbinder {
	private WebviewFragment target;

	public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
		this.target = target;

		// Each lookup throws with the field's name if its id is absent or the view's type differs.
		target._webView = Utils.findRequiredViewAsType(source, R.id.webview, "field '_webView'", WebView.class);
		target._loadProgress = Utils.findRequiredViewAsType(source, R.id.load_progress, "field '_loadProgress'", ProgressBar.class);
		target._refreshButton = Utils.findRequiredViewAsType(source, R.id.refresh_button, "field '_refreshButton'", Button.class);
		// Both error views are required lookups that throw rather than return null, so the
		// filtered list always holds two entries, with the title first.
		target._errorViews = Utils.listFilteringNull(new View[]{
				Utils.findRequiredView(source, R.id.load_error_title, "field '_errorViews'"),
				Utils.findRequiredView(source, R.id.load_error_subtitle, "field '_errorViews'")});
	}

	@Override
	public void unbind() {
		WebviewFragment target = this.target;
		// A second unbind throws because target is cleared before the fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target._webView = null;
		target._loadProgress = null;
		target._refreshButton = null;
		target._errorViews = null;
	}
}
