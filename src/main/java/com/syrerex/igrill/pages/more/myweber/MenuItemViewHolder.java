/*
 * Row view for one MenuItem. Its title text and icon image views are bound by field annotations
 * and refreshed on each bind.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.ui.views.ClickableViewHolder;

import butterknife.BindView;

public class MenuItemViewHolder extends ClickableViewHolder<MenuItem> {
  @BindView(R.id.title) TextView _title;
  @BindView(R.id.icon) ImageView _icon;

  public MenuItemViewHolder(View itemView, ClickableAdapter.OnItemClickListener listener) {
    super(itemView, listener);
  }

  @Override
  public void bind(MenuItem item) {
    super.bind(item);
    // The views are set on every bind, so a reused holder shows the new item's title and icon.
    _title.setText(item.getTitle());
    // The item's icon value is used directly as a drawable resource id.
    _icon.setImageResource(item.getIconResId());
  }
}
