/*
 * Submits support tickets and feedback to Zendesk as Rx Singles. The constructor initializes the
 * shared ZendeskConfig singleton from string resources. Each submit builds two custom fields, a
 * subject and a request, sets an anonymous identity from the customer's name and email, and hands
 * the request to the SDK's request provider. The provider's callback then completes the Single.
 * Since the identity lives on the global singleton, each submission overwrites it just before
 * sending.
 */
package com.syrerex.igrill.data.remote;

import android.content.Context;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.ProbePlacement;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.utils.DeviceLabelResolver;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.CustomField;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import rx.Single;

import java.util.ArrayList;
import java.util.List;

public class ZendeskRequestSender {

  /**
   * Package-visible so the creation callbacks can read their error messages through it.
   */
  Context context;

  public ZendeskRequestSender(Context context) {

    this.context = context;

    String serviceUrl = context.getString(R.string.zendesk_sdk_url);
    String applicationId = this.context.getString(R.string.zendesk_sdk_identifier);
    String oauthClientId = this.context.getString(R.string.zendesk_sdk_clientIdentifier);

    // The SDK configuration is initialized here, before requestProviderFor ever fetches a provider
    // from it.
    ZendeskConfig.INSTANCE.init(context, serviceUrl, applicationId, oauthClientId);
  }

  public Single<Boolean> submitTicket(ProbePlacement data) {

    // fromEmitter runs this body on each subscription, so every subscribe sends a new ticket, and
    // the Single completes only when the callback fires.
    return Single.fromEmitter(callback -> {

      DeviceModel deviceType = data.getType();
      String deviceName = context.getString(DeviceLabelResolver.nameResId(deviceType));

      int stringId = ticketStringId(deviceType);
      String productFieldValue = context.getString(stringId);

      List<CustomField> customFields =
          buildCustomFields(productFieldValue, data.getCustomerName());
      // The subject is a format string filled with the device's display name.
      String subject = context.getString(R.string.zendesk_ticket_subject, deviceName);

      // The message goes in as the last argument, which buildRequest stores as the description.
      CreateRequest request = buildRequest(customFields, subject, data.getEmail(),
          data.getMessage());

      RequestProvider requestProvider = requestProviderFor(
          data.getCustomerName(), data.getEmail());

      requestProvider.createRequest(request, new TicketCreationCallback(this, callback));
    });
  }

  /**
   * Same flow as submitTicket but with a fixed product value and subject and no device lookup.
   */
  public Single<Boolean> submitFeedback(ProbePlacement data) {

    return Single.fromEmitter(callback -> {
      int stringId = R.string.zendesk_feedback_product_field_value;
      String productFieldValue = context.getString(stringId);

      List<CustomField> customFields =
          buildCustomFields(productFieldValue, data.getCustomerName());

      String subject = context.getString(R.string.zendesk_feedback_subject);
      CreateRequest request =
          buildRequest(customFields, subject, data.getEmail(), data.getMessage());

      RequestProvider requestProvider = requestProviderFor(
          data.getCustomerName(), data.getEmail());

      requestProvider.createRequest(request, new FeedbackCreationCallback(this, callback));
    });
  }

  /**
   * Field ids come from integer resources widened to long; the second parameter, named doneness,
   * receives the customer name from both callers.
   */
  private List<CustomField> buildCustomFields(String productFieldValue, String doneness) {

    Long sandboxProductFieldId = (long) context.getResources()
        .getInteger(R.integer.zendesk_sandbox_product_field_id);
    Long sandboxDonenessFieldId = (long) context.getResources()
        .getInteger(R.integer.zendesk_sandbox_custom_name_field);

    List<CustomField> customFields = new ArrayList<>();
    customFields.add(new CustomField(sandboxProductFieldId, productFieldValue));
    customFields.add(new CustomField(sandboxDonenessFieldId, doneness));

    return customFields;
  }

  private RequestProvider requestProviderFor(String customerName, String customerEmail) {

    AnonymousIdentity identity = new AnonymousIdentity.Builder()
        .withNameIdentifier(customerName)
        .withEmailIdentifier(customerEmail)
        .build();

    // The identity is replaced on the shared config before the provider is fetched, so the request
    // goes out under this customer's identity.
    ZendeskConfig.INSTANCE.setIdentity(identity);
    RequestProvider requestProvider = ZendeskConfig.INSTANCE.provider().requestProvider();
    return requestProvider;
  }

  /**
   * The last parameter, named name, becomes the request description; both callers pass the
   * message.
   */
  private CreateRequest buildRequest(List<CustomField> customFields, String subject, String email,
      String name) {

    CreateRequest request = new CreateRequest();
    request.setCustomFields(customFields);
    request.setSubject(subject);
    request.setEmail(email);
    request.setDescription(name);
    return request;
  }

  /**
   * Each model maps to its own product value except iGrill_v2 and iGrill_v2_2, which share one;
   * iGrill_Mini_v2 is not listed and reaches the throwing default.
   */
  private int ticketStringId(DeviceModel deviceType) {
    int productStringKeyId;
    switch (deviceType) {
      case iGrill_Mini:
        productStringKeyId = R.string.zendesk_ticket_igrill_mini;
        break;

      case iGrill_v2:
      case iGrill_v2_2:
        productStringKeyId = R.string.zendesk_ticket_igrill_2;
        break;

      case iGrill_v3:
        productStringKeyId = R.string.zendesk_ticket_igrill_3;
        break;

      case Pulse_1K:
        productStringKeyId = R.string.zendesk_ticket_pulse_1000;
        break;

      case Pulse_2K:
        productStringKeyId = R.string.zendesk_ticket_pulse_2000;
        break;

      case Kitchen_Thermometer:
        productStringKeyId = R.string.zendesk_ticket_kitchenthermometer;
        break;

      case Kitchen_Thermometer_Mini:
        productStringKeyId = R.string.zendesk_ticket_kitchenthermometer_mini;
        break;

      default:
        throw new IllegalArgumentException("Unknown DeviceType: " + deviceType);
    }
    return productStringKeyId;
  }

}
