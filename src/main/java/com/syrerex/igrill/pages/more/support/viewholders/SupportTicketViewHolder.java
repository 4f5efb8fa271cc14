/*
 * Support list row holding a single ticket button, which this holder hands to its base class as
 * the item view instead of the default.
 */
package com.syrerex.igrill.pages.more.support.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.syrerex.igrill.R;

import com.syrerex.igrill.pages.more.support.items.SupportTicketItem;
import com.syrerex.igrill.ui.views.ClickableAdapter;

public class SupportTicketViewHolder extends BaseSupportViewHolder<SupportTicketItem> {

    @BindView(R.id.button_ticket)
    Button _ticketButton;

    public SupportTicketViewHolder(final View view, final ClickableAdapter.OnItemClickListener onItemClickListener) {
        super(view, onItemClickListener);
    }

    @Override
    protected View getItemView() {
        // The button, not the whole row, is what the base holder receives as its item view.
        return _ticketButton;
    }

    @Override
    public void bind(final SupportTicketItem item) {
        // Binding adds nothing beyond the base class; the button shows no item-specific content.
        super.bind(item);
    }
}
