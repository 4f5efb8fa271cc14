/*
 * Sends one newsletter signup per submitEmail call and reports its progress to the attached
 * NewsletterOptinView.
 */
package com.syrerex.igrill.pages.more.newsletter;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.NewsletterSignup;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.mvp.BasePresenter;

import rx.Scheduler;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class NewsletterOptinPresenter extends BasePresenter<NewsletterOptinView> {

  /**
   * Scheduler that results and errors are delivered on; the request itself is subscribed on
   * Schedulers.io().
   */
  Scheduler disposables;

  NewsletterSignup service;

  AccountRepository repository;

  AnalyticsTracker analytics;

  void submitEmail(String email) {
    getView().showLoading();

    // showLoading runs first, and doAfterTerminate calls hideLoading after either outcome. The
    // request is bound to the presenter's lifecycle.
    service.signUpForNewsletter(email)
        .subscribeOn(Schedulers.io())
        .observeOn(disposables)
        .doAfterTerminate(() -> getView().hideLoading())
        .compose(bindToLifecycle().forSingle())
        .subscribe(
            result -> {
              getView().showSuccess();
              analytics.stopTimer();
              // A successful signup sets the same seen flag as declining the bottom sheet.
              repository.markNewsletterOptinSeen();
            },
            error -> {
              Timber.d(error);
              getView().showError(error.toString());
            });
  }

}
