/* Part of the Zendesk SDK 1.x stand-in (see ZendeskConfig): the answer to a request. */
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
  public abstract void onSuccess(T result);

  public abstract void onError(ErrorResponse error);
}
