/*
 * Binds the sheet's remind-later button, confirm button and body text from its layout by id, and
 * clears all three fields on unbind.
 */
package com.syrerex.igrill.pages.main.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

@SuppressWarnings("unchecked")
public class FirmwareUpdateAvailableBottomSheet_ViewBinding implements Unbinder {
    private FirmwareUpdateAvailableBottomSheet target;

    @UiThread
    public FirmwareUpdateAvailableBottomSheet_ViewBinding(@NonNull FirmwareUpdateAvailableBottomSheet target, @NonNull View source) {
        this.target = target;

        // Each lookup fails if its id is absent from the layout or belongs to a view of another
        // type.
        target._remindMeLaterButton = Utils.findRequiredViewAsType(source, R.id.button_remind_me_later, "field '_remindMeLaterButton'", Button.class);
        target._confirmButton = Utils.findRequiredViewAsType(source, R.id.button_confirm, "field '_confirmButton'", Button.class);
        target._bodyText = Utils.findRequiredViewAsType(source, R.id.text_body, "field '_bodyText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirmwareUpdateAvailableBottomSheet target = this.target;
        // Calling unbind a second time throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fields are null, so the sheet must not touch these views once unbound.
        target._remindMeLaterButton = null;
        target._confirmButton = null;
        target._bodyText = null;
    }
}
