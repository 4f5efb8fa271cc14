/*
 * Hosts the timer screens as fragments and picks the first one from the launching intent. With no
 * timer id it opens an empty add form; an id with the edit flag opens the edit form; an id alone
 * opens the details view. Fragments that extend TimerChildFragment get this activity as their host
 * when they attach. They then call back through showDetails, setTitle and goBack to swap in the
 * details fragment, set the toolbar title or remove the current fragment.
 */
package com.syrerex.igrill.pages.timer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.base.FragmentHostActivity;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerFragment;
import com.syrerex.igrill.pages.timer.details.TimerDetailsFragment;

import common.functions.Supplier;

public class TimerActivity extends FragmentHostActivity implements TimerView {
    @BindView(R.id.toolbar_title) TextView _toolbarTitle;
    @BindView(R.id.back_button) ImageButton _backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);

        Intent intent = getIntent();
        if (!intent.hasExtra("EXTRA_TIMER_ID")) {
            showInitialFragment(savedInstanceState, AddEditTimerFragment::newAddInstance);
        } else {
            // The -1 default is never returned here, because the branch runs only when the extra
            // is present.
            long timerId = intent.getLongExtra("EXTRA_TIMER_ID", -1);
            if (intent.getBooleanExtra("EXTRA_EDIT", false)) {
                showInitialFragment(savedInstanceState, () -> AddEditTimerFragment.newEditInstance(timerId));
            } else {
                showInitialFragment(savedInstanceState, () -> TimerDetailsFragment.newInstance(timerId, false));
            }
        }

        _backButton.setOnClickListener(v -> removeCurrentFragment());
    }

    /**
     * Adds the fragment only on a fresh start. After recreation savedInstanceState is non-null and
     * the fragment manager restores the earlier fragment, so adding again would put a second copy
     * on screen. The supplier delays construction, so nothing is built when the step is skipped.
     */
    private void showInitialFragment(Bundle savedInstanceState, Supplier<BindingRxDialogFragment> fragmentSupplier) {
        if (savedInstanceState == null) {
            replaceFragment(fragmentSupplier.call(), false);
        }
    }

    @Override
    public void showDetails(long timerId) {
        // Called after a new timer is saved. It passes true as the second newInstance argument,
        // whereas onCreate passes false when details is the first screen.
        replaceFragment(TimerDetailsFragment.newInstance(timerId, true), false);
    }

    @Override
    public void setTitle(String title) {
        _toolbarTitle.setText(title);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Wiring happens at attach time, so the fragment has its host before its view is created.
        // AddEditTimerFragment needs this because onViewCreated already calls
        // getFragmentHost().setTitle.
        if (fragment instanceof TimerChildFragment) {
            ((TimerChildFragment) fragment).setHost(this);
        }
    }

    @Override
    public void goBack() {
        removeCurrentFragment();
    }
}
