/*
 * Shows a form for sending feedback or a support ticket: it takes its text content, form type and
 * optional device type from the fragment arguments, fills the title and body, checks name, email
 * and message as the user types, and passes the three strings to SupportFormPresenter when submit
 * is tapped. The presenter then drives the screen through showLoading, hideLoading, showSuccess
 * and showError. onCreate injects dependencies and reads the content, onViewCreated configures and
 * attaches the presenter, and onDestroyView detaches it. Closing the success dialog navigates
 * back.
 */
package com.syrerex.igrill.pages.more.supportform;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.browser.BrowserActivity;
import com.syrerex.igrill.pages.more.MoreNavigator;
import com.syrerex.igrill.pages.more.MorePresenter;
import com.syrerex.igrill.utils.KeyboardUtils;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;
import com.syrerex.igrill.utils.ViewUtilsKt;
import com.syrerex.igrill.validation.FormBindings;
import com.syrerex.igrill.validation.rules.EmailValidator;
import com.syrerex.igrill.validation.rules.NotEmptyValidator;

import rx.Observable;

public class SupportFormFragment extends MorePresenter implements SupportFormView {

    /**
     * Argument keys shared by the newInstance factories and the lifecycle methods that read the
     * bundle back; changing one side alone breaks the lookup.
     */
    private static final String ARG_FORM_DATA = "arg_form_data";

    private static final String ARG_FORM_TYPE = "arg_form_type";

    private static final String ARG_DEVICE_TYPE = "arg_device_type";

    @BindView(R.id.title)
    TextView _title;

    @BindView(R.id.body)
    TextView _body;

    @BindView(R.id.name_field)
    EditText _nameField;

    @BindView(R.id.email_field)
    EditText _emailField;

    @BindView(R.id.message_field)
    EditText _messageField;

    @BindView(R.id.button_submit)
    Button _submitButton;

    @BindView(R.id.loading_view)
    ProgressBar _loadingView;

    @BindView(R.id.privacy_policy)
    TextView _privacyPolicyLabel;

    /**
     * Filled by SupportFormFragmentMembersInjector during the inject call in onCreate, which is
     * why these fields are not private.
     */
    SupportFormPresenter presenter;

    PrivacyPolicyLinks privacyPolicyLinks;

    AnalyticsTracker analyticsTracker;

    /**
     * Read in onCreate; its four ints are string resource ids for the header texts and the success
     * dialog.
     */
    private FormContent formContent;

    /**
     * Set in onViewCreated; onResume and showSuccess pick their analytics calls by it.
     */
    private FormType formType;

    /**
     * Without a device type this instance works only for FEEDBACK; attachView rejects TICKET when
     * no device type is set.
     */
    public static SupportFormFragment newInstance(final FormContent formContent, final FormType formType) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_FORM_DATA, formContent);
        bundle.putSerializable(ARG_FORM_TYPE, formType);

        final SupportFormFragment fragment = new SupportFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * TICKET forms need this factory: onViewCreated passes a device type to the presenter only
     * when this key is in the arguments.
     */
    public static SupportFormFragment newInstance(final DeviceModel deviceType, final FormContent formContent, final FormType formType) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DEVICE_TYPE, deviceType);
        bundle.putParcelable(ARG_FORM_DATA, formContent);
        bundle.putSerializable(ARG_FORM_TYPE, formType);

        final SupportFormFragment fragment = new SupportFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because every injected field, the presenter included, is null
        // until it runs.
        IGrillApplication.getAppComponent().inject(this);

        formContent = getArguments().getParcelable(ARG_FORM_DATA);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_support_form, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The label is underlined to read as a link and, when tapped, opens the privacy policy in
        // BrowserActivity.
        ViewUtilsKt.makeTextUnderlined(_privacyPolicyLabel);

        _privacyPolicyLabel.setOnClickListener(v -> openPrivacyPolicy());

        // Form type and device type go to the presenter before attachView, which checks them and
        // throws if they are missing.
        formType = (FormType) getArguments().getSerializable(ARG_FORM_TYPE);
        presenter.setFormType(formType);
        if (getArguments().containsKey(ARG_DEVICE_TYPE)) {
            presenter.setDeviceType((DeviceModel) getArguments().getSerializable(ARG_DEVICE_TYPE));
        }
        presenter.attachView(this);

        // setText(int) treats these values as string resource ids.
        _title.setText(formContent.getTitle());
        _body.setText(formContent.getBody());
        bindValidation();
        // Submit starts disabled and is turned on only by the validation subscription set up just
        // above.
        _submitButton.setEnabled(false);
        // Field text is read at tap time; only the message is sanitized later, inside the
        // presenter.
        _submitButton.setOnClickListener(
                v -> presenter.submitForm(_nameField.getText().toString(),
                        _emailField.getText().toString(),
                        _messageField.getText().toString()));
    }

    @Override
    public void onDestroyView() {
        // Detaching here pairs with attachView in onViewCreated, so each created view is attached
        // once and detached once.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideKeyboard(_messageField);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each form type reports its own screen name; a null type reports nothing.
        if (formType == FormType.FEEDBACK) {
            trackScreen(R.string.fa_screen_feedback);
        } else if (formType == FormType.TICKET) {
            trackScreen(R.string.fa_screen_support);
        }
    }

    @Override
    public void onActivityBackPressed() {
    }

    @Override
    public void showSuccess() {
        if (formType == FormType.FEEDBACK) {
            analyticsTracker.startTimer();
        } else if (formType == FormType.TICKET) {
            analyticsTracker.pauseSession();
        }

        final AlertDialog dialog = createAlertDialog(getString(formContent.getDialogTitleSuccess()),
                getString(formContent.getDialogBodySuccess()));
        // Closing the dialog leaves the form; the host must be a MoreNavigator, or this cast
        // throws ClassCastException.
        dialog.setOnDismissListener(dialogInterface -> ((MoreNavigator) getFragmentHost()).navigateBack());
        dialog.show();
    }

    /**
     * Restores the submit button and hides the spinner, reversing showLoading().
     */
    @Override
    public void hideLoading() {
        _submitButton.setVisibility(View.VISIBLE);
        _loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError(final String message) {
        // The message is whatever text the presenter passes, which for a failed request is the
        // exception's message.
        final AlertDialog dialog = createAlertDialog(getString(R.string.form_error_title), message);
        dialog.show();
    }

    @Override
    public void showLoading() {
        // With the button gone it can't be tapped, so a second submit can't start while the
        // spinner shows.
        _submitButton.setVisibility(View.GONE);
        _loadingView.setVisibility(View.VISIBLE);
    }

    // Marks each field as valid or invalid and enables submit only when all three are valid.
    private void bindValidation() {
        // combineLatest waits until each of the three streams has emitted once, then recombines on
        // every change. Each doOnNext recolours only its own field, while the combined flag gates
        // submit; if the email validator rejects the typed email while name and message pass, the
        // flags are true, false, true, so only the email field gets the error background and
        // submit stays disabled.
        Observable.combineLatest(FormBindings.textChanges(_nameField).map((name) -> new NotEmptyValidator().isNotEmpty(name)).doOnNext(
                (valid) -> {
                    FormBindings.applyFieldBackground(_nameField, valid, R.drawable.input_field, R.drawable
                            .input_field_error);
                }),
                FormBindings.textChanges(_emailField).map((email) -> new EmailValidator().isValidEmail(email)).doOnNext(
                        (valid) -> {
                            FormBindings.applyFieldBackground(_emailField, valid, R.drawable.input_field, R.drawable
                                    .input_field_error);
                        }),
                FormBindings.textChanges(_messageField).map((message) -> new NotEmptyValidator().isNotEmpty(message)).doOnNext(
                        (valid) -> {
                            FormBindings.applyFieldBackground(_messageField, valid, R.drawable.input_field, R.drawable
                                    .input_field_error);
                        }),
                (name, email, message) -> name && email && message)
                .subscribe((valid) -> {
                    _submitButton.setEnabled(valid);
                });
    }

    private void openPrivacyPolicy() {
        final Intent intent = new Intent(getActivity(), BrowserActivity.class);
        intent.putExtra("url", privacyPolicyLinks.getPrivacyPolicyUrl());
        intent.putExtra("title", getString(R.string.title_privacy_policy));
        startActivity(intent);
    }

    private AlertDialog createAlertDialog(final String title, final String message) {
        final AlertDialog.Builder
                builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so back presses and outside taps don't close it; the OK button dismisses
        // it, which for the success dialog fires the navigate-back listener.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.button_ok, (dialog, which) -> dialog.dismiss());
        return builder.create();
    }
}
