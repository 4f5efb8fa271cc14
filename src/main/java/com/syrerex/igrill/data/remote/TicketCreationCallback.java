/*
 * Adapts a Zendesk ticket-creation callback to an Rx SingleEmitter. Success emits true, and any
 * error becomes an Error with the localized ticket failure message read through the owner's
 * context.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.R;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import rx.SingleEmitter;

class TicketCreationCallback extends ZendeskCallback<CreateRequest> {

  final ZendeskRequestSender owner;
  final SingleEmitter<Boolean> callback;

  TicketCreationCallback(ZendeskRequestSender owner, SingleEmitter<Boolean> callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onError(ErrorResponse errorResponse) {
    // The error response is not forwarded; subscribers only see the fixed message.
    String message = owner.context.getString(R.string.ticket_form_error_message);
    callback.onError(new Error(message));
  }

  @Override
  public void onSuccess(CreateRequest createRequest) {
    callback.onSuccess(true);
  }
}
