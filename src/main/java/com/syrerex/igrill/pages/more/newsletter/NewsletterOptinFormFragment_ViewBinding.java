/*
 * Binds and releases the five form views of NewsletterOptinFormFragment. The constructor looks up
 * email, toc, button_submit, loading_view and privacy_policy in the source view and stores them in
 * the fragment's fields. unbind sets every one back to null.
 */
package com.syrerex.igrill.pages.more.newsletter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class NewsletterOptinFormFragment_ViewBinding implements Unbinder {
  private NewsletterOptinFormFragment target;

  public NewsletterOptinFormFragment_ViewBinding(NewsletterOptinFormFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the quoted
    // field in the message.
    target._emailField = Utils.findRequiredViewAsType(source, R.id.email, "field '_emailField'", EditText.class);
    target._termsOfCondition = Utils.findRequiredViewAsType(source, R.id.toc, "field '_termsOfCondition'", CheckBox.class);
    target._submitButton = Utils.findRequiredViewAsType(source, R.id.button_submit, "field '_submitButton'", Button.class);
    target._loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field '_loadingView'", ProgressBar.class);
    target._privacyPolicyLabel = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field '_privacyPolicyLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsletterOptinFormFragment target = this.target;
    // A binding can be cleared only once; a repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared only after the target reference is dropped, so this binding no longer
    // refers to the fragment.
    target._emailField = null;
    target._termsOfCondition = null;
    target._submitButton = null;
    target._loadingView = null;
    target._privacyPolicyLabel = null;
  }
}
