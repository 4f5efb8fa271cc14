/*
 * Shows a fixed list of menu items. Each row is inflated from one layout and bound by
 * MenuItemViewHolder, and a click on a position is forwarded to the listener with the matching
 * MenuItem.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.views.ClickableAdapter;

import java.util.ArrayList;
import java.util.List;

class MenuAdapter extends ClickableAdapter<MenuItemViewHolder> {

  interface MenuItemClickListener {
    void onMenuItemClicked(MenuItem item);
  }

  private List<MenuItem> items;
  private final MenuItemClickListener listener;

  MenuAdapter(List<MenuItem> items, MenuItemClickListener navigationItemClickListener) {
    // The list is copied, so later changes to the caller's list do not reach the adapter.
    this.items = new ArrayList<>(items);
    this.listener = navigationItemClickListener;
  }

  @Override protected void onItemClicked(int position) {
    // The clicked position indexes straight into the copied list.
    listener.onMenuItemClicked(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(MenuItemViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(viewType, parent, false);
    // The holder receives the adapter's click listener, which leads back to onItemClicked with the
    // row position.
    return new MenuItemViewHolder(view, getClickListener());
  }

  @Override
  public int getItemViewType(int position) {
    // Every position has the same view type, and that type is the layout id itself, which
    // onCreateViewHolder inflates.
    return R.layout.item_menu;
  }
}
