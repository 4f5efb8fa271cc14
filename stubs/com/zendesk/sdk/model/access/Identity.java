/* Part of the Zendesk SDK 1.x stand-in (see ZendeskConfig): who sends the requests. */
package com.zendesk.sdk.model.access;

public interface Identity {
}
