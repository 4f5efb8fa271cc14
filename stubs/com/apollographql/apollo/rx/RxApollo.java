/*
 * Stand-in for apollo-rx-support's RxApollo (com.apollographql.apollo.rx.RxApollo), which no
 * registry here serves: the from(call) wrapper the app calls, over the real Apollo call. Each
 * subscription enqueues a clone of the call, emits the response and completes, or fails with the
 * ApolloException; unsubscribing cancels the call.
 */
package com.apollographql.apollo.rx;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

public final class RxApollo {
  private RxApollo() {
  }

  public static <T> Observable<Response<T>> from(final ApolloCall<T> originalCall) {
    if (originalCall == null) {
      throw new NullPointerException("call == null");
    }
    return Observable.create(new Action1<Emitter<Response<T>>>() {
      @Override
      public void call(final Emitter<Response<T>> emitter) {
        final ApolloCall<T> call = originalCall.clone();
        emitter.setCancellation(new Cancellable() {
          @Override
          public void cancel() {
            call.cancel();
          }
        });
        call.enqueue(new ApolloCall.Callback<T>() {
          @Override
          public void onResponse(Response<T> response) {
            emitter.onNext(response);
          }

          @Override
          public void onFailure(ApolloException e) {
            emitter.onError(e);
          }

          @Override
          public void onStatusEvent(ApolloCall.StatusEvent event) {
            if (event == ApolloCall.StatusEvent.COMPLETED) {
              emitter.onCompleted();
            }
          }
        });
      }
    }, Emitter.BackpressureMode.BUFFER);
  }
}
