/*
 * Loads one URL in a WebView, optionally wrapped in a PDF viewer page, and switches between a
 * progress bar, the page, and error views with a refresh button. A WebViewClient drives that
 * state. Page start clears an error flag and shows loading, a received error sets the flag, and
 * page finish shows either the error views or the page. In viewer mode every intercepted request
 * is reported to the injected handler, and each retry event from it reloads the page. Links ending
 * in .pdf are passed to the hosting BrowserView as new pages.
 */
package com.syrerex.igrill.pages.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.BindViews;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class WebviewFragment extends HostedDialogFragment<BrowserView> {

	/**
	 * Injected at the start of onViewCreated, before setupWebView and retryPdfLoad use it.
	 */
	GDriveRequestHandler presenter;

	@BindView(R.id.webview) WebView _webView;
	@BindView(R.id.load_progress) ProgressBar _loadProgress;
	@BindView(R.id.refresh_button) Button _refreshButton;

	@BindViews({R.id.load_error_title, R.id.load_error_subtitle}) List<View> _errorViews;

	/**
	 * The address that reload passes to loadUrl; it is set once in onViewCreated from the
	 * arguments.
	 */
	private String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_webview, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		IGrillApplication.getAppComponent().inject(this);

		_refreshButton.setOnClickListener(v -> reload());

		if (isPdfViewerEnabled()) {
			// The url_pdfviewer string resource serves as a format string with the page URL as its
			// argument, so the WebView loads the viewer page rather than the document itself.
			url = getString(R.string.url_pdfviewer, getArguments().getString("arg_url"));
		} else {
			url = getArguments().getString("arg_url");
		}

		setupWebView();
		reload();

		if (isPdfViewerEnabled()) {
			retryPdfLoad();
		}
	}

	// Reloads the page each time the presenter reports that the PDF viewer has to be retried
	private void retryPdfLoad() {
		// observeOn moves reload onto the main thread, which WebView calls require, because
		// shouldInterceptRequest, which feeds the handler, runs off the main thread.
		presenter.observeRequests()
			.doOnNext(throwable -> Timber.i("Failed to load Google Drive PDF viewer, retrying"))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(requestPerformed -> reload());
	}

	private void setupWebView() {
		_webView.setBackgroundColor(0);
		_webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

		WebSettings settings = _webView.getSettings();
		settings.setJavaScriptEnabled(true);

		_webView.setWebViewClient(new WebViewClient() {

			private boolean hasError;

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

				// Both request-based overrides turn the request URL into a string and delegate to
				// the string overloads, so both callback forms share one code path.
				return shouldInterceptRequest(view, request.getUrl().toString());
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				return shouldOverrideUrlLoading(view, request.getUrl().toString());
			}

			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				// Returns null in every case, so the WebView always performs the request itself;
				// in viewer mode the call only reports the URL to the handler.
				if (isPdfViewerEnabled()) {
					presenter.onUrlRequested(url);
				}

				return null;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The match is case-sensitive and covers the whole string, so manual.pdf opens as
				// a new page while manual.PDF or manual.pdf?v=2 loads in place. Returning true
				// stops this WebView from loading the link.
				if (url.endsWith(".pdf")) {
					openPdf(url, true);
					return true;
				}

				return false;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The flag is cleared at each page start, so an error from an earlier load does
				// not mark a new page as failed.
				hasError = false;
				presenter.triggerLoad();
				showLoading();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// The flag set by onReceivedError during this load decides between the error views
				// and the page.
				if (hasError) {
					showErrorState();
				} else {
					showWebView();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				hasError = true;
			}
		});
	}

	private boolean isPdfViewerEnabled() {
		return getArguments().getBoolean("arg_enable_pdf_viewer");
	}

	private void showErrorState() {
		// Each state method returns early when _webView is null, as it is before binding or after
		// unbind, because WebView callbacks can still arrive then.
		if (_webView == null) return;

		_loadProgress.setVisibility(View.GONE);
		showErrorViews();
	}

	private void showLoading() {
		if (_webView == null) return;

		hideErrorViews();
		_loadProgress.setVisibility(View.VISIBLE);
	}

	private void showWebView() {
		if (_webView == null) return;

		_loadProgress.setVisibility(View.GONE);
		_webView.setVisibility(View.VISIBLE);
	}

	private void showErrorViews() {
		_refreshButton.setVisibility(View.VISIBLE);
		// The error state hides the WebView itself, and showWebView makes it visible again.
		_webView.setVisibility(View.GONE);
		for (View view : _errorViews) {
			view.setVisibility(View.VISIBLE);
		}
	}

	private void hideErrorViews() {
		_refreshButton.setVisibility(View.GONE);
		for (View view : _errorViews) {
			view.setVisibility(View.GONE);
		}
	}

	void reload() {
		if (_webView == null) return;

		// showLoading runs before loadUrl, so the error views from a failed attempt disappear as
		// soon as refresh is tapped.
		showLoading();
		_webView.loadUrl(url);
	}

	/**
	 * The arguments are kept in the Bundle so they survive fragment recreation; onViewCreated and
	 * isPdfViewerEnabled read them back by the same keys.
	 */
	public static WebviewFragment newInstance(String url, boolean enablePdfViewer) {
		Bundle args = new Bundle();
		args.putString("arg_url", url);
		args.putBoolean("arg_enable_pdf_viewer", enablePdfViewer);

		WebviewFragment fragment = new WebviewFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Relies on the host set by BrowserActivity.onAttachFragment; the new page replaces this
	 * fragment in the activity.
	 */
	private void openPdf(String url, boolean enablePdfViewer) {
		getFragmentHost().openPage(url, enablePdfViewer);
	}
}
