/*
 * Looks up the help activity's WebView and back button by id in the given view tree and assigns
 * them to its fields. Each lookup fails at once when the id is absent, and the WebView lookup also
 * fails when the view has another class. unbind nulls both fields.
 */
package com.syrerex.igrill.pages.deviceconnect.help;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class ConnectHelpActivity_ViewBinding implements Unbinder {
  private ConnectHelpActivity target;

  public ConnectHelpActivity_ViewBinding(ConnectHelpActivity target, View source) {
    this.target = target;

    target._helpWebView = Utils.findRequiredViewAsType(source, R.id.help_content, "field '_helpWebView'", WebView.class);
    target._backButton = Utils.findRequiredView(source, R.id.back_button, "field '_backButton'");
  }

  @Override
  public void unbind() {
    ConnectHelpActivity target = this.target;
    // Only one unbind is allowed, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._helpWebView = null;
    target._backButton = null;
  }
}
