/*
 * Shows the newsletter opt-in prompt as a bottom sheet with two buttons. Cancel records through
 * AccountRepository that the opt-in was seen and closes the sheet. Confirm opens MoreActivity on
 * the newsletter screen and closes the sheet without recording anything. The repository is filled
 * by the app component in onCreate. The buttons must be bound by the time super.onViewCreated
 * returns, because their listeners are wired right after it.
 */
package com.syrerex.igrill.pages.more.newsletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.pages.more.MoreActivity;
import com.syrerex.igrill.pages.more.MoreScreen;
import com.syrerex.igrill.ui.dialogs.BindingBottomSheetDialog;

public class NewsletterOptinBottomSheet extends BindingBottomSheetDialog {

  @BindView(R.id.button_cancel)
  Button _cancelButton;

  @BindView(R.id.button_confirm)
  Button _confirmButton;

  /**
   * Set during the inject call in onCreate by NewsletterOptinBottomSheetMembersInjector; it is
   * null before that.
   */
  AccountRepository repository;

  public static NewsletterOptinBottomSheet newInstance() {
    Bundle args = new Bundle();

    NewsletterOptinBottomSheet fragment = new NewsletterOptinBottomSheet();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before any click can reach declineNewsletter, which dereferences repository.
    IGrillApplication.getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottomsheet_newsletter, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The listeners are set after super.onViewCreated so that the bound buttons exist.
    _cancelButton.setOnClickListener(v -> declineNewsletter());
    _confirmButton.setOnClickListener(v -> openNewsletterSettings());
  }

  private void declineNewsletter() {
    // The flag is written before dismissing, so it is recorded even though the sheet closes.
    repository.markNewsletterOptinSeen();
    dismiss();
  }

  private void openNewsletterSettings() {
    Intent MoreIntent = new Intent(getContext(), MoreActivity.class);
    // The NEWSLETTER value goes under MoreActivity.EXTRA_SCREEN for the started activity to read.
    MoreIntent.putExtra(MoreActivity.EXTRA_SCREEN, MoreScreen.NEWSLETTER);
    startActivity(MoreIntent);
    // This path leaves the seen flag alone. Only the cancel button and a successful signup in
    // NewsletterOptinPresenter call markNewsletterOptinSeen.
    dismiss();
  }

}
