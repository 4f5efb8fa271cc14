/*
 * Wires the fragment's tab host field from its layout and clears it again on unbind.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

@SuppressWarnings("unchecked")
public class GrillSetupTypeSelectFragment_ViewBinding implements Unbinder {
    private GrillSetupTypeSelectFragment target;

    @UiThread
    public GrillSetupTypeSelectFragment_ViewBinding(@NonNull GrillSetupTypeSelectFragment target, @NonNull View source) {
        this.target = target;

        // Fails if the layout has no view with id tab_host or that view is not a FragmentTabHost.
        target._tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field '_tabHost'", FragmentTabHost.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrillSetupTypeSelectFragment target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._tabHost = null;
    }
}
