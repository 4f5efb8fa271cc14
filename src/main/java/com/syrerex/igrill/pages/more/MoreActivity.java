/*
 * Hosts one More-menu screen, picked by the MoreScreen value in the launching intent: onCreate
 * sets the toolbar title and places the matching fragment. Fragments reach back through
 * MoreNavigator, and MorePresenter fragments get this activity as host when attached. Fragments
 * implementing MoreFragmentContract are told of each back press, from the system key or the
 * toolbar button, before the activity acts. The screen saved in onCreate later decides whether
 * navigateBack finishes the activity or pops the back stack.
 */
package com.syrerex.igrill.pages.more;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.base.FragmentHostActivity;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinFormFragment;
import com.syrerex.igrill.pages.more.support.SupportFragment;
import com.syrerex.igrill.pages.more.supportform.FormContent;
import com.syrerex.igrill.pages.more.supportform.FormType;
import com.syrerex.igrill.pages.more.supportform.SupportFormFragment;

public class MoreActivity extends FragmentHostActivity implements MoreNavigator {

    public static String EXTRA_SCREEN = "extra_screen";
    @BindView(R.id.back_button)
    ImageButton _backButton;
    @BindView(R.id.toolbarTitle)
    TextView _toolbarTitle;
    /**
     * Set once in onCreate and never null once that returns; navigateBack switches on it.
     */
    MoreScreen screen;

    // Lets every attached fragment react before the screen is left.
    private void notifyBackPressed() {
        // Fragments that do not implement MoreFragmentContract are skipped.
        for (Fragment frag : getSupportFragmentManager().getFragments()) {
            if (frag instanceof MoreFragmentContract) {
                MoreFragmentContract moreFragment = (MoreFragmentContract) frag;
                moreFragment.onActivityBackPressed();
            }
        }
    }

    @Override
    public void navigateBack() {
        // Feedback and newsletter close the whole activity. Support pops the fragment back stack
        // instead. Any other value, SUPPORT_TICKET included, makes this call do nothing.
        switch (screen) {
            case FEEDBACK:
            case NEWSLETTER:
                finish();
                break;
            case SUPPORT:
                getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Presenter fragments receive this activity as their MoreNavigator host.
        if (fragment instanceof MorePresenter) {
            ((MorePresenter) fragment).setHost(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments are notified before super.onBackPressed, while they are still attached and
        // before the back stack changes.
        notifyBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_menu);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The launching intent must carry extras; if getExtras returns null, the next line throws
        // NullPointerException.
        Bundle extras = getIntent().getExtras();

        screen = (MoreScreen) extras.getSerializable(EXTRA_SCREEN);
        // A missing or null EXTRA_SCREEN fails here with IllegalStateException instead of failing
        // in the switch on a null enum.
        if (screen == null) {
            throw new IllegalStateException("Screen can't be null: " + extras.getSerializable(EXTRA_SCREEN));
        }
        // SUPPORT_TICKET matches no case, so for that value no title is set and no fragment is
        // placed.
        switch (screen) {
            case SUPPORT:
                _toolbarTitle.setText(getString(R.string.support_screen_title));
                // The first fragment is placed with false, while openTicketForm passes true.
                replaceFragment(SupportFragment.newInstance(), false);
                break;
            case FEEDBACK:
                _toolbarTitle.setText(R.string.feedback_form_screen_title);
                // Feedback reuses the support form fragment with feedback strings and
                // FormType.FEEDBACK, and without a device model.
                replaceFragment(
                    SupportFormFragment.newInstance(FormContent
                        .create(R.string.feedback_form_title, R.string.feedback_form_body,
                            R.string.feedback_form_success_title, R.string.feedback_form_success_message),
                        FormType.FEEDBACK), false);
                break;
            case NEWSLETTER:
                _toolbarTitle.setText(getString(R.string.newsletter_form_screen_title));
                replaceFragment(NewsletterOptinFormFragment.newInstance(), false);
                break;
        }
        // The toolbar button notifies fragments the same way the system back key does, then
        // removes the current fragment instead of calling onBackPressed.
        _backButton.setOnClickListener(v -> {
            notifyBackPressed();
            removeCurrentFragment();
        });
    }

    @Override
    public void openTicketForm(DeviceModel deviceModel) {
        // Replaces the current fragment with a TICKET form for the given device, built from the
        // ticket strings.
        replaceFragment(
            SupportFormFragment.newInstance(deviceModel,
                FormContent
                    .create(R.string.ticket_form_title, R.string.ticket_form_body, R.string.ticket_form_success_title,
                        R.string.ticket_form_success_message), FormType.TICKET), true);
    }
}
