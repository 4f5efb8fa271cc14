/*
 * Displays one timer row: its name, a progress bar offset by the fraction remaining, and the
 * remaining time as hours, minutes and seconds. bind subscribes to the repository's state stream
 * for the timer's id and redraws on the main thread on each emission. reset cancels that
 * subscription before the base reset runs. setEditMode, which the adapter calls before bind,
 * toggles the delete button, the edit arrow and the time label's left margin.
 */
package com.syrerex.igrill.pages.main.timers;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.ui.views.BindingViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.utils.TimerInteractor;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

class TimerViewHolder extends BindingViewHolder<Timer> {

    @BindView(R.id.title) TextView _title;
    @BindView(R.id.time) TextView _time;
    @BindView(R.id.progress_bar) View _progressBar;
    @BindView(R.id.delete_button) ImageButton _deleteButton;
    @BindView(R.id.timer_edit_arrow) ImageView _editArrow;

    private final TimerInteractor repository;
    private ClickableAdapter.OnItemClickListener clickListener;
    private TimerListAdapter.TimerDeleteListener deleteListener;
    /**
     * Holds the state subscription from the latest bind so that reset can cancel it.
     */
    private rx.Subscription subscription;

    /**
     * The timer last bound. The delete button's handler reads it at click time, so it reports
     * whichever timer the row currently shows.
     */
    private Timer timer;

    TimerViewHolder(View view, ClickableAdapter.OnItemClickListener clickListener, TimerListAdapter.TimerDeleteListener deleteListener, TimerInteractor repository) {
        super(view);
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
        this.repository = repository;

        // getAdapterPosition is read at click time, so a recycled or shifted row reports its
        // current position.
        view.setOnClickListener(v -> this.clickListener.onItemClick(v, getAdapterPosition()));

        _deleteButton.setOnClickListener(v -> deleteListener.onTimerDelete(timer));
    }

    void setEditMode(boolean editMode, boolean showArrow) {
        _deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        _editArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) _time.getLayoutParams();
        // In edit mode the label sits flush against the visible delete button. Otherwise the
        // margin takes the button's right padding.
        layoutParams.leftMargin = editMode ? 0 : _deleteButton.getPaddingRight();
    }

    @Override
    public void bind(Timer timer) {
        super.bind(timer);
        this.timer = timer;

        _title.setText(timer.getName());

        subscription = repository.observeTimerState(timer.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        state -> {
                            setProgress(state.getRemainingFraction());
                            setRemainingTime(state.getRemainingTime());
                        },
                        Timber::d);
    }

    @Override
    public void reset() {
        subscription.unsubscribe();
        super.reset();
    }

    private void setProgress(float fraction) {
        // Uses the full screen width, not the row width.
        final int totalPixels = Resources.getSystem().getDisplayMetrics().widthPixels;

        // Example: a fraction of 0.25 on a 1080-pixel-wide screen shifts the bar by 270 pixels. A
        // fraction of 0, of 1 or outside that range shifts it by the full 1080.
        if (fraction > 0 && fraction < 1) {
            final int progressWidth = Math.round(fraction * totalPixels);
            _progressBar.setTranslationX(progressWidth);
        } else {
            _progressBar.setTranslationX(totalPixels);
        }
    }

    private void setRemainingTime(long remainingTime) {
        // Each unit subtracts the larger units already counted. For 3,725,000 ms, hours is 1,
        // minutes is 62 minus 60 = 2, and seconds is 3725 minus 3600 minus 120 = 5. The three
        // values fill the timer_full_format string.
        final long hours = TimeUnit.MILLISECONDS.toHours(remainingTime);
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) - (hours * 60);
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime) - (3600 * hours) - (60 * minutes);
        _time.setText(itemView.getContext().getString(R.string.timer_full_format, hours, minutes, seconds));
    }
}
