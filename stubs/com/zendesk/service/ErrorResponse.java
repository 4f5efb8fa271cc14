/* Part of the Zendesk SDK 1.x stand-in (see ZendeskConfig): why a request failed. */
package com.zendesk.service;

public interface ErrorResponse {
  String getReason();

  int getStatus();

  boolean isNetworkError();
}
