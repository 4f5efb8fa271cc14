/*
 * Stand-in for the Zendesk Support SDK 1.x (com.zendesk.sdk.network.impl.ZendeskConfig), which no
 * registry here serves: the config, the identity and the request provider the app calls. The
 * request provider keeps each created request for the process and answers through the callback:
 * onSuccess with the request once init() has been called, else onError.
 */
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public enum ZendeskConfig {
  INSTANCE;

  private String zendeskUrl;

  private String applicationId;

  private String oauthClientId;

  private Identity identity;

  private final List<CreateRequest> createdRequests = new ArrayList<>();

  public synchronized void init(Context context, String zendeskUrl, String applicationId,
      String oauthClientId) {
    this.zendeskUrl = zendeskUrl;
    this.applicationId = applicationId;
    this.oauthClientId = oauthClientId;
  }

  public synchronized boolean isInitialized() {
    return zendeskUrl != null && applicationId != null && oauthClientId != null;
  }

  public synchronized void setIdentity(Identity identity) {
    this.identity = identity;
  }

  /** The requests created so far, oldest first. */
  public synchronized List<CreateRequest> createdRequests() {
    return new ArrayList<>(createdRequests);
  }

  public ProviderStore provider() {
    return new ProviderStore() {
      @Override
      public RequestProvider requestProvider() {
        return new RequestProvider() {
          @Override
          public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
            final String failure;
            synchronized (ZendeskConfig.this) {
              if (!isInitialized()) {
                failure = "Zendesk is not initialized";
              } else if (identity == null) {
                failure = "No identity is set";
              } else {
                failure = null;
                createdRequests.add(request);
              }
            }
            if (callback == null) {
              return;
            }
            if (failure == null) {
              callback.onSuccess(request);
            } else {
              callback.onError(new ErrorResponse() {
                @Override
                public String getReason() {
                  return failure;
                }

                @Override
                public int getStatus() {
                  return 0;
                }

                @Override
                public boolean isNetworkError() {
                  return false;
                }
              });
            }
          }
        };
      }
    };
  }
}
