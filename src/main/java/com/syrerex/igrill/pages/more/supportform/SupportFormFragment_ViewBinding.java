/*
 * Looks up the form fragment's eight views in its inflated layout, stores them in the matching
 * fields, and nulls all eight on unbind.
 */
package com.syrerex.igrill.pages.more.supportform;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SupportFormFragment_ViewBinding implements Unbinder {
    private SupportFormFragment target;

    /**
     * Each lookup is required and typed: a missing id or a view of another class fails at once,
     * with the quoted field name in the error.
     */
    public SupportFormFragment_ViewBinding(SupportFormFragment target, View source) {
        this.target = target;

        target._title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field '_title'", TextView.class);
        target._body = Utils.findRequiredViewAsType(source, R.id.body, "field '_body'", TextView.class);
        target._nameField = Utils.findRequiredViewAsType(source, R.id.name_field, "field '_nameField'", EditText.class);
        target._emailField = Utils.findRequiredViewAsType(source, R.id.email_field, "field '_emailField'", EditText.class);
        target._messageField = Utils.findRequiredViewAsType(source, R.id.message_field, "field '_messageField'", EditText.class);
        target._submitButton = Utils.findRequiredViewAsType(source, R.id.button_submit, "field '_submitButton'", Button.class);
        target._loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field '_loadingView'", ProgressBar.class);
        target._privacyPolicyLabel = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field '_privacyPolicyLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        SupportFormFragment target = this.target;
        // Clearing target first means a second unbind fails this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to a view tree it no longer shows,
        // since the fragment object can outlive its views.
        target._title = null;
        target._body = null;
        target._nameField = null;
        target._emailField = null;
        target._messageField = null;
        target._submitButton = null;
        target._loadingView = null;
        target._privacyPolicyLabel = null;
    }
}
