/* Part of the Zendesk SDK 1.x stand-in (see ZendeskConfig): the store of providers. */
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.RequestProvider;

public interface ProviderStore {
  RequestProvider requestProvider();
}
