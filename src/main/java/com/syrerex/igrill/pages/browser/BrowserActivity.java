/*
 * Shows a web page in a fragment under a title bar, reading the URL and title from intent extras
 * that must be present. onAttachFragment gives each WebviewFragment this activity as its host, so
 * the fragment can call openPage to swap in a new WebviewFragment. The title bar's buttons go back
 * or hand the URL to another app.
 */
package com.syrerex.igrill.pages.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.base.FragmentHostActivity;

public class BrowserActivity extends FragmentHostActivity implements BrowserView {

	@BindView(R.id.title_textview)
	TextView _titleView;

	@BindView(R.id.back_button)
	ImageButton _backButton;

	@BindView(R.id.launch_external_browser_button)
	ImageButton _launchExternalBrowserButton;

	private String currentUrl;

	/**
	 * Throws IllegalArgumentException naming the key when the extra is absent, so an intent
	 * without url or title fails in onCreate instead of showing an empty page.
	 */
	private String getRequiredExtra(String extra) {
		Bundle extras = getIntent().getExtras();
		if (!extras.containsKey(extra)) {
			throw new IllegalArgumentException("missing extra " + extra);
		}

		return extras.getString(extra);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof WebviewFragment) {
			((WebviewFragment) fragment).setHost(this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);

		// currentUrl is assigned only here, so the external-browser button opens this first URL
		// even after openPage has shown another page.
		currentUrl = getRequiredExtra("url");
		_titleView.setText(getRequiredExtra("title"));

		_backButton.setOnClickListener(view -> onBackPressed());
		_launchExternalBrowserButton.setOnClickListener(view -> openInExternalBrowser());
		// enable_pdf_viewer is optional because getBoolean yields false when it is absent. This
		// first page passes false as replaceFragment's second argument, while pages from openPage
		// pass true.
		replaceFragment(WebviewFragment.newInstance(currentUrl, getIntent().getExtras().getBoolean("enable_pdf_viewer")), false);
	}

	@Override
	public void openPage(String url, boolean enablePdfViewer) {
		replaceFragment(WebviewFragment.newInstance(url, enablePdfViewer), true);
	}

	private void openInExternalBrowser() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl));
		// Checking for a handler first avoids ActivityNotFoundException when no app can view the
		// URL; in that case the activity only logs a warning.
		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		} else {
			timber.log.Timber.w("No activity found to handle this Intent: %s", intent);
		}
	}
}
