/*
 * Shows one ViewPager page per DeviceItem, with the item serving both as the page key and as the
 * page view's tag. A change in list size replaces every page. A same-size update is diffed by MAC,
 * and changed entries are copied in place. getItemPosition reports keys no longer in the list as
 * gone, so the pager rebuilds those pages, and animateNext decides whether rebuilt pages fade in.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.viewpager.widget.PagerAdapter;

import com.syrerex.igrill.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

class DevicePagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Starts true, so the first pages fade in.
     */
    private boolean animateNext = true;

    private List<DeviceItem> items = new ArrayList<>();

    DevicePagerAdapter(LayoutInflater inflater, Context context) {
        this.inflater = inflater;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are always DeviceItem here; any other key is logged and never matches.
        if (!(object instanceof DeviceItem)) {
            Timber.e("expected key type to be %s, but is %s instead", DeviceItem.class, object.getClass());
            return false;
        }
        Object tag = view.getTag();
        if (tag == null) return false;
        if (!(tag instanceof DeviceItem)) return false;
        // A view belongs to a key when its tag equals the key.
        return object.equals(tag);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.item_connect_device, container, false);
        // animateNext is set when the list is replaced and cleared after an in-place update, so pages
        // re-created for that update do not fade in again.
        if (animateNext) {
            v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
        }
        container.addView(v);
        DeviceViewHolder holder = new DeviceViewHolder(v);

        // The item is both the view's tag and the returned key, so destroyItem and
        // isViewFromObject can find the view again by equality.
        DeviceItem item = items.get(position);
        holder.bind(item);
        v.setTag(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // the view is looked up among the current children by its tag
        for (int i = 0 ; i < container.getChildCount() ; i++) {
            View child = container.getChildAt(i);
            // Only the first child whose tag equals the key is removed.
            if (object.equals(child.getTag())) {
                container.removeView(child);
                break;
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // A key with changed contents is no longer equal to any item, so the page gets
        // POSITION_NONE and is rebuilt. For example, if the item at 0 changes from AVAILABLE to
        // CONNECTED, its old key is not found and the page is recreated.
        DeviceItem viewModel = (DeviceItem) object;
        int index = items.indexOf(viewModel);
        if (index == -1) return POSITION_NONE;
        return index;
    }

    void setItems(final List<DeviceItem> newItems) {
        // Different sizes: the list is replaced wholesale, and every page is rebuilt with fade-in.
        // For example, going from 2 items to 3 takes this path.
        if (items.size() != newItems.size()) {
            animateNext = true;
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        } else {
            // Same size: DiffUtil decides which positions changed.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public int getOldListSize() {
                    return items.size();
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    // Contents match when the whole items are equal.
                    return items.get(oldPosition).equals(newItems.get(newPosition));
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    DeviceItem oldItem = items.get(oldPosition);
                    DeviceItem newItem = newItems.get(newPosition);
                    // Two entries are the same device when their MAC addresses match.
                    return oldItem.macAddress().equals(newItem.macAddress());
                }
            }).dispatchUpdatesTo(new ListUpdateCallback() {

                @Override
                public void onMoved(int position, int count) {
                    throw new IllegalStateException("should never happen: detectMoves was set to false");
                }

                @Override
                public void onInserted(int position, int count) {
                    throw new IllegalStateException("should never happen: we get here only when items have changed");
                }

                @Override
                public void onRemoved(int position, int count) {
                    throw new IllegalStateException("should never happen: we get here only when items have changed");
                }

                @Override
                public void onChanged(int startPos, int count, Object payload) {
                    // Pages rebuilt for an in-place change do not fade in.
                    animateNext = false;
                    for (int i = 0; i < count; i++) {
                        // Copies each position in the changed range from the new list into items.
                        copyItemAt(startPos + i);
                    }
                    // Makes the pager call getItemPosition, which rebuilds the pages whose keys
                    // changed.
                    DevicePagerAdapter.this.notifyDataSetChanged();
                }

                private void copyItemAt(int position) {
                    DeviceItem item = newItems.get(position);
                    items.set(position, item);
                }
            });
        }
    }
}
