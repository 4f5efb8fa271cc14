/*
 * Feeds a RecyclerView with a list of timers, inflating one TimerViewHolder per row and giving
 * each holder the shared click listener, the delete listener and the TimerInteractor it uses to
 * watch its timer's state. setTimers replaces the whole list and removeTimer drops single rows.
 * The editMode flag, changed through setEditMode, is pushed to every bound row. Row taps are
 * turned back into Timer objects by position and passed to the select listener.
 */
package com.syrerex.igrill.pages.main.timers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.utils.TimerInteractor;
import com.syrerex.igrill.utils.TimerState;
import com.syrerex.igrill.utils.TimerStatesKt;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TimerListAdapter extends ClickableAdapter<TimerViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until the first setTimers call.
     */
    private List<Timer> timers = Collections.emptyList();
    private TimerDeleteListener deleteListener;
    private TimerSelectListener selectListener;
    private boolean editMode;
    private TimerInteractor repository;

    public TimerListAdapter(TimerDeleteListener deleteListener, TimerSelectListener selectListener, TimerInteractor repository) {
        this.deleteListener = deleteListener;
        this.selectListener = selectListener;
        this.repository = repository;
    }

    public void setTimers(List<Timer> timers) {
        this.timers = timers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return timers.size();
    }

    @Override
    public TimerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TimerViewHolder(inflater.inflate(R.layout.item_timer, parent, false), getClickListener(), deleteListener, repository);
    }

    /**
     * Matches by id rather than by object identity. Only the first match is removed, and only that
     * row is animated out. When no id matches, nothing changes.
     */
    public void removeTimer(Timer timer) {
        for (int i = 0; i < timers.size(); i++) {
            if (Objects.equals(timers.get(i).getId(), timer.getId())) {
                timers.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override protected void onItemClicked(int position) {
        selectListener.onTimerSelected(timers.get(position));
    }

    @Override
    public void onBindViewHolder(TimerViewHolder holder, int position) {
        Timer timer = timers.get(position);
        // The edit arrow shows only in edit mode and only for timers not in the RUNNING state.
        // This matches onTimerClicked in the presenter, which opens the editor only for such
        // timers.
        boolean showEditArrow = TimerStatesKt.getState(timer) != TimerState.RUNNING;
        holder.setEditMode(editMode, editMode && showEditArrow);
        holder.bind(timers.get(position));
    }

    interface TimerDeleteListener {
        void onTimerDelete(Timer timer);
    }

    interface TimerSelectListener {
        void onTimerSelected(Timer timer);
    }
}
