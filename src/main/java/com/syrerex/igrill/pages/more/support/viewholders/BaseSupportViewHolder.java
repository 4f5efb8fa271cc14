/*
 * Shared base for the support list's view holders: it limits the bound item to a SupportViewModel
 * subtype and passes the view and click listener unchanged to ClickableViewHolder, through a
 * package-private constructor.
 */
package com.syrerex.igrill.pages.more.support.viewholders;

import android.view.View;

import com.syrerex.igrill.pages.more.support.items.SupportViewModel;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.ClickableViewHolder;

public class BaseSupportViewHolder<T extends SupportViewModel> extends ClickableViewHolder<T> {

    BaseSupportViewHolder(final View view, final ClickableAdapter.OnItemClickListener onItemClickListener) {
        super(view, onItemClickListener);
    }
}
