/*
 * Hosts the timers screen: an add button, an edit toggle, the list of timers and two empty-state
 * labels. The presenter and repository are injected in onCreate. onViewCreated then builds the
 * TimerListAdapter, routing deletes and row taps to the presenter. The presenter is attached in
 * onResume and detached in onPause. As the TimersView, the fragment carries out the presenter's
 * calls: it updates the list, edit mode and empty state, and opens TimerActivity with extras that
 * depend on the call.
 */
package com.syrerex.igrill.pages.main.timers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.pages.timer.TimerActivity;
import com.syrerex.igrill.utils.TimerInteractor;

import java.util.List;

public class TimersOverviewFragment extends BindingRxDialogFragment implements TimersView {

    @BindView(R.id.add_timer_button) ImageButton _addTimerButton;
    @BindView(R.id.edit_timer_button) ImageButton _editTimersButton;
    @BindView(R.id.timers) RecyclerView _timers;
    @BindView(R.id.no_timers_title) TextView _noTimersTitle;
    @BindView(R.id.no_timers_subtitle) TextView _noTimersSubtitle;

    /**
     * Set by injection in onCreate. The method reference built in onViewCreated reads this field
     * at that moment, so it must not be null by then.
     */
    TimersPresenter presenter;
    TimerInteractor repository;
    private TimerListAdapter adapter;

    @Override
    public void setEditMode(boolean editing) {
        if (editing) {
            // The button shows a done icon while editing and an edit icon otherwise. The adapter
            // then redraws every row in the new mode.
            _editTimersButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_done));
        } else {
            _editTimersButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit));
        }
        adapter.setEditMode(editing);
    }

    @Override
    public void setNoTimersVisible(boolean visible) {
        _noTimersTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        _noTimersSubtitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The edit toggle is shown only when timers exist, so an empty list offers nothing to
        // edit.
        _editTimersButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showTimers(List<Timer> timers) {
        adapter.setTimers(timers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timers_overview, container, false);
    }

    @Override public void onDestroyView() {
        // Detaches the layout manager before the view is torn down. onViewCreated sets a fresh one
        // each time the view is rebuilt.
        _timers.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching makes the presenter reload all timers, so the list is refreshed on every
        // resume.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing null adds no extras, so TimerActivity gets neither a timer id nor the edit flag.
        _addTimerButton.setOnClickListener(button -> startTimerActivity((Bundle) null));
        // Stays hidden until the presenter reports that timers exist.
        _editTimersButton.setVisibility(View.GONE);
        _editTimersButton.setOnClickListener(button -> presenter.toggleEditMode());

        adapter = new TimerListAdapter(new TimerListAdapter.TimerDeleteListener() {
            @Override
            public void onTimerDelete(Timer timer) {
                presenter.deleteTimer(timer);
            }
        }, presenter::onTimerClicked, repository);
        _timers.setAdapter(adapter);
        _timers.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void editTimer(Timer timer) {
        Bundle arguments = new Bundle();
        // Opens the timer by id with the edit flag set. showTimer sends the same id key without
        // the flag.
        arguments.putLong("EXTRA_TIMER_ID", timer.getId());
        arguments.putBoolean("EXTRA_EDIT", true);
        startTimerActivity(arguments);
    }

    @Override
    public void showTimer(Timer timer) {
        Bundle arguments = new Bundle();
        arguments.putLong("EXTRA_TIMER_ID", timer.getId());
        startTimerActivity(arguments);
    }

    @Override
    public void removeTimer(Timer timer) {
        adapter.removeTimer(timer);
    }

    private void startTimerActivity(Bundle arguments) {
        Intent intent = new Intent(getContext(), TimerActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        startActivity(intent);
    }
}
