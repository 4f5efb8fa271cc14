/* Part of the Zendesk SDK 1.x stand-in (see ZendeskConfig): a support request to create. */
package com.zendesk.sdk.model.request;

import java.util.List;

public class CreateRequest {
  private String description;

  private String email;

  private List<CustomField> customFields;

  /**
   * The subject is dropped here, whereas the Zendesk SDK's CreateRequest stores it.
   */
  public void setSubject(String subject) {
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public List<CustomField> getCustomFields() {
    return customFields;
  }

  public void setCustomFields(List<CustomField> customFields) {
    this.customFields = customFields;
  }
}
