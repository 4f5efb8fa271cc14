/*
 * Binds a SupportTicketViewHolder's button from its root view and releases it on unbind, which may
 * run only once.
 */
package com.syrerex.igrill.pages.more.support.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class SupportTicketViewHolder_ViewBinding implements Unbinder {
    private SupportTicketViewHolder target;

    public SupportTicketViewHolder_ViewBinding(SupportTicketViewHolder target, View source) {
        this.target = target;

        // A layout without button_ticket, or where that id is not a Button, fails here.
        target._ticketButton = Utils.findRequiredViewAsType(source, R.id.button_ticket, "field '_ticketButton'", Button.class);
    }

    @Override
    public void unbind() {
        SupportTicketViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._ticketButton = null;
    }
}
