/*
 * Shows connection help in a WebView. onCreate binds the views, runs injection and sets up the
 * WebView. Each onResume asks HelpHtmlBuilder for HTML, passing the pairing-button flag from the
 * launching Intent, and loads it against the connect_help asset folder. Callers build that Intent
 * through newIntent, so the extra key stays private here. The back button just finishes the
 * activity.
 */
package com.syrerex.igrill.pages.deviceconnect.help;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.BaseActivity;

import java.io.IOException;

import timber.log.Timber;

public class ConnectHelpActivity extends BaseActivity {

    /**
     * Intent extra key. newIntent writes it and loadHelpPage reads it.
     */
    private static final String EXTRA_HELP_PAIRING_BUTTON_VISIBILITY = "EXTRA_HELP_PAIRING_BUTTON_VISIBILITY";
    @BindView(R.id.help_content) WebView _helpWebView;
    @BindView(R.id.back_button) View _backButton;

    /**
     * Package-private rather than private, so the members injector in this package can assign it
     * directly.
     */
    HelpHtmlBuilder htmlBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_help);
        // Dependency injection sets htmlBuilder. It must run before onResume, because loadHelpPage
        // dereferences htmlBuilder.
        IGrillApplication.getAppComponent().inject(this);
        _backButton.setOnClickListener(v -> finish());
        setUpHelpWebView();
    }

    private void setUpHelpWebView() {
        // Transparent, so the activity layout's background shows behind the page.
        // OVER_SCROLL_NEVER removes the edge effect when the page is scrolled past its ends.
        _helpWebView.setBackgroundColor(Color.TRANSPARENT);
        _helpWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Sends WebView console output to Timber.i instead of leaving it to the WebView.
        _helpWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                Timber.i("JS console: %s@%d: %s", sourceID, lineNumber, message);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Timber.i("JS console: %7s %s@%d: %s", cm.messageLevel(), cm.sourceId(), cm.lineNumber(), cm.message());
                // Returning true marks the message as handled, so the WebView does not report it
                // on its own.
                return true;
            }
        });
        // Content debugging is switched on only when the app is flagged debuggable. The setting is
        // static, so it covers every WebView in the process.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate rebuilds and reloads the page each time the
        // activity comes back to the foreground.
        loadHelpPage();
    }

    private void loadHelpPage() {
        try {
            // If the extra is missing, it reads as false.
            String htmlData = htmlBuilder.buildHtml(getIntent().getBooleanExtra(EXTRA_HELP_PAIRING_BUTTON_VISIBILITY, false));
            // The asset base URL makes relative paths in the built HTML resolve under
            // assets/connect_help. The charset travels in the MIME type, so the separate encoding
            // argument is null.
            _helpWebView.loadDataWithBaseURL("file:///android_asset/connect_help/", htmlData, "text/html; charset=UTF-8", null, null);
        } catch (IOException e) {
            // A failed build is treated as fatal: the IOException is rethrown unchecked and ends
            // the activity.
            throw new RuntimeException(e);
        }
    }

    public static Intent newIntent(Activity activity, boolean helpPairingButtonVisibility) {
        Intent intent = new Intent(activity, ConnectHelpActivity.class);
        intent.putExtra(EXTRA_HELP_PAIRING_BUTTON_VISIBILITY, helpPairingButtonVisibility);
        return intent;
    }
}
