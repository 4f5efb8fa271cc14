/*
 * Sends the support form for the attached view: it holds the form type and optional device type
 * set by the fragment, checks them in attachView, and in submitForm picks the feedback or ticket
 * request, runs it on the io scheduler, delivers results on the injected dispatcher and reports
 * back through the view. setFormType, and for TICKET also setDeviceType, must be called before
 * attachView.
 */
package com.syrerex.igrill.pages.more.supportform;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.ProbeConfigRepository;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.utils.InputSanitizer;

import rx.Scheduler;
import rx.Single;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class SupportFormPresenter extends BasePresenter<SupportFormView> {

    /**
     * Scheduler that results are delivered on, supplied by injection.
     */
    Scheduler dispatcher;

    ProbeConfigRepository probeConfigRepository;

    AccountRepository accountRepository;

    private FormType formType;

    private DeviceModel deviceType;

    /**
     * Package-private; SupportFormPresenterFactory calls it and then injects the three fields.
     */
    SupportFormPresenter() {
    }

    void setFormType(final FormType formType) {
        this.formType = formType;
    }

    void setDeviceType(final DeviceModel deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void attachView(final SupportFormView view) {
        // The base attach runs before the checks, so a failing check throws after the view has
        // already been passed to the base class.
        super.attachView(view);

        if (formType == null) {
            throw new IllegalStateException("FormType is null.");
        }
        if (formType == FormType.TICKET && deviceType == null) {
            throw new IllegalStateException("DeviceType can't be null.");
        }
    }

    void submitForm(final String name, final String email, final String message) {
        getView().showLoading();

        // Only the message is sanitized; name and email are sent as typed.
        final String sanitizedMessage = InputSanitizer.sanitize(message);

        final Single<?> observable;
        // A null formType would throw NullPointerException at this switch; attachView's check
        // rules that out once attach has succeeded.
        switch (formType) {
            case FEEDBACK:
                // The flag is set only once the request has succeeded.
                observable = probeConfigRepository.submitFeedback(name, email, sanitizedMessage)
                        .doOnSuccess(result -> accountRepository.setHasGivenFeedback(true));
                break;
            case TICKET:
                // deviceType is non-null here because attachView rejects TICKET without one.
                observable = probeConfigRepository.submitTicket(name, email, sanitizedMessage, deviceType);
                break;
            default:
                throw new IllegalStateException("Unknown FormType: " + formType);
        }

        // The submit button comes back once the request has finished, whatever its outcome.
        observable.subscribeOn(Schedulers.io())
                .observeOn(dispatcher)
                .doAfterTerminate(() -> {
                    // Sitting upstream of subscribe, this runs after the success or error
                    // callback, so the spinner is hidden after the dialog is requested.
                    getView().hideLoading();
                })
                .compose(bindToLifecycle().forSingle())
                .subscribe(result -> getView().showSuccess(),
                        error -> {
                            // Logged at debug level; the user sees the raw exception message,
                            // which may be null.
                            Timber.d(error);
                            getView().showError(error.getMessage());
                        });
    }
}
