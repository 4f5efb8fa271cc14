package com.syrerex.igrill.pages.more.newsletter;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.NewsletterSignup;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.mvp.BasePresenter;

import g.i;
import g.t.a_2;

import timber.log.Timber;

/**
 * Submits the email and drives the view through its loading, success and error states.
 */
class NewsletterOptinPresenter extends BasePresenter<NewsletterOptinView> {

  i disposables;

  NewsletterSignup service;

  AccountRepository repository;

  AnalyticsTracker analytics;

  void submitEmail(String email) {
    // The loading state is shown before the request is made.
    getView().refresh();

    service.signUpForNewsletter(email)
        .b(a_2.e())
        .a(disposables)
        .a(() -> getView().clearInput())
        .a(bindToLifecycle().h())
        .a(
            result -> {
              getView().showProgress();
              analytics.stopTimer();
              // Only a successful signup marks the opt-in as seen; a failure leaves it unmarked.
              repository.markNewsletterOptinSeen();
            },
            error -> {
              Timber.a(error);
              // The user sees the error's toString() text.
              getView().showError(error.toString());
            });
  }

}
