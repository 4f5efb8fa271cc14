/*
 * Runs the newsletter signup form: an email field, a terms checkbox, a submit button replaced by a
 * progress bar while busy, and a privacy-policy link. The presenter and URL source are injected in
 * onCreate. onViewCreated attaches the fragment to NewsletterOptinPresenter and onDestroyView
 * detaches it, so the two calls bracket the view's lifetime. Email validity and the checkbox
 * together decide whether submit is enabled. A tap sends the typed email to presenter.submitEmail,
 * which answers through showLoading, hideLoading, showSuccess or showError. Dismissing the success
 * dialog navigates back through the host.
 */
package com.syrerex.igrill.pages.more.newsletter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.validation.FormBindings;
import com.syrerex.igrill.pages.browser.BrowserActivity;
import com.syrerex.igrill.pages.more.MoreNavigator;
import com.syrerex.igrill.pages.more.MorePresenter;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;
import com.syrerex.igrill.utils.ViewUtilsKt;
import com.syrerex.igrill.validation.rules.EmailValidator;

import rx.Observable;

import timber.log.Timber;

public class NewsletterOptinFormFragment extends MorePresenter implements NewsletterOptinView {

  @BindView(R.id.email)
  EditText _emailField;

  @BindView(R.id.toc)
  CheckBox _termsOfCondition;

  @BindView(R.id.button_submit)
  Button _submitButton;

  @BindView(R.id.loading_view)
  ProgressBar _loadingView;

  @BindView(R.id.privacy_policy)
  TextView _privacyPolicyLabel;

  /**
   * Set by NewsletterOptinFormFragmentMembersInjector during the inject call in onCreate.
   */
  NewsletterOptinPresenter presenter;

  /**
   * Supplies the privacy-policy address opened by the label tap; it is injected together with
   * presenter.
   */
  PrivacyPolicyLinks urlProvider;

  public static NewsletterOptinFormFragment newInstance() {
    Bundle args = new Bundle();

    NewsletterOptinFormFragment fragment = new NewsletterOptinFormFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IGrillApplication.getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_newsletter_form, container, false);
  }

  @Override
  public void onDestroyView() {
    // Detaches before super.onDestroyView, while this fragment's views are still in place.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Attached after super.onViewCreated so that the bound views exist before the presenter can
    // call back into them.
    presenter.attachView(this);
    ViewUtilsKt.makeTextUnderlined(_privacyPolicyLabel);

    _privacyPolicyLabel.setOnClickListener(v -> openPrivacyPolicy());

    // Submit is enabled only while the email is valid and the terms are accepted
    Observable.combineLatest(
        FormBindings.textChanges(_emailField).map(email -> {
          // A new EmailValidator is made for each text change, and the current text is mapped to
          // true or false.
          return new EmailValidator().isValidEmail(email);
        }).doOnNext(isValid -> {
          // Runs on every text emission before the combine step, so the field background follows
          // validity even while the checkbox is unchecked.
          FormBindings.applyFieldBackground(_emailField, isValid, R.drawable.input_field, R.drawable.input_field_error);
        }),

        FormBindings.checkedChanges(_termsOfCondition).doOnNext(isChecked -> {
          // Updates the checkbox appearance on each checked change, independent of the email
          // stream.
          FormBindings.applyCheckBoxState(_termsOfCondition, isChecked);
        }),

        (isValidEmail, isChecked) -> {
          // combineLatest emits only once both streams have produced a value. After that, a change
          // in either one recomputes the result; for example, a valid email with unchecked terms
          // yields false.
          return isValidEmail && isChecked;
        }
    )
        .subscribe(isValid -> {
          Timber.d("valid: %s", isValid);
          // The button follows the combined stream, so it is enabled only while both conditions
          // hold.
          _submitButton.setEnabled(isValid);
        });
    // The button starts disabled; only a true emission from the combined stream enables it.
    _submitButton.setEnabled(false);
    _submitButton.setOnClickListener(v -> {
      // The text is sent exactly as typed. The click handler does not check validity again and
      // relies on the button being disabled otherwise.
      presenter.submitEmail(_emailField.getText().toString());
    });
  }

  /**
   * Back presses forwarded by the activity are ignored on this screen.
   */
  @Override
  public void onActivityBackPressed() {
  }

  private void openPrivacyPolicy() {
    final Intent intent = new Intent(getActivity(), BrowserActivity.class);
    // BrowserActivity receives the page through the plain-string extras "url" and "title", so
    // these keys must match what that activity reads.
    intent.putExtra("url", urlProvider.getPrivacyPolicyUrl());
    intent.putExtra("title", getString(R.string.title_privacy_policy));
    startActivity(intent);
  }

  @Override
  public void showSuccess() {
    Dialog dialog = createDialog(
        getString(R.string.newsletter_form_success_title),
        getString(R.string.newsletter_form_success_message));
    // Navigation back happens whenever the success dialog is dismissed. The host must implement
    // MoreNavigator, or this cast throws ClassCastException.
    dialog.setOnDismissListener(dialogInterface -> ((MoreNavigator) getFragmentHost()).navigateBack());
    dialog.show();
  }

  @Override
  public void hideLoading() {
    // Reverses showLoading; the presenter calls this after both success and error.
    _submitButton.setVisibility(View.VISIBLE);
    _loadingView.setVisibility(View.GONE);
  }

  @Override
  public void showError(String message) {
    // The message is shown as given; the presenter passes error.toString().
    final Dialog dialog = createDialog(getString(R.string.form_error_title), message);
    dialog.show();
  }

  @Override
  public void showLoading() {
    // INVISIBLE keeps the button's space in the layout, so the progress bar appears without
    // shifting the form.
    _submitButton.setVisibility(View.INVISIBLE);
    _loadingView.setVisibility(View.VISIBLE);
  }

  private AlertDialog createDialog(String title, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(title);
    builder.setMessage(message);
    // Back and outside touches cannot close these dialogs, so OK is the way out, which matters for
    // the success dialog's navigate-back listener.
    builder.setCancelable(false);
    builder.setPositiveButton(R.string.button_ok, (dialog, which) -> {
      dialog.dismiss();
    });

    return builder.create();
  }

}
