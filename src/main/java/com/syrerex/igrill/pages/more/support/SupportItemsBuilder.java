/*
 * Builds the support rows for one device and creates the view holder for each row layout.
 * createSupportItems reads the device's product details and model. It adds browser items (manual,
 * guide, pulse), the ticket item, then action items for phone, global phone and email. Each item
 * carries tracking data, and SupportFragment uses it to pick a tracker call when the item is
 * clicked. The context field must be set before building items, because every label and URI is
 * read from resources through it.
 */
package com.syrerex.igrill.pages.more.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.documentation.Documentation.AmbientDocumentation;
import com.syrerex.igrill.documentation.Documentation.DocumentationItem;
import com.syrerex.igrill.documentation.Documentation.DocumentationType;
import com.syrerex.igrill.documentation.Documentation.ManualDocumentation;
import com.syrerex.igrill.documentation.Documentation.QuickStartDocumentation;
import com.syrerex.igrill.pages.browser.BrowserActivity;
import com.syrerex.igrill.pages.more.support.items.SupportItem;
import com.syrerex.igrill.pages.more.support.items.SupportTicketItem;
import com.syrerex.igrill.pages.more.support.items.SupportViewModel;
import com.syrerex.igrill.pages.more.support.viewholders.BaseSupportViewHolder;
import com.syrerex.igrill.pages.more.support.viewholders.SupportItemViewHolder;
import com.syrerex.igrill.pages.more.support.viewholders.SupportTicketViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;
import com.syrerex.igrill.utils.ShareIntents;
import com.syrerex.igrill.utils.InputSanitizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Only createViewHolder is static. Every item builder needs an instance with context set.
 */
class SupportItemsBuilder {

    Context context;

    /**
     * Accepts only the two support layouts that the items report as their view type. Any other id
     * throws IllegalArgumentException.
     */
    static BaseSupportViewHolder createViewHolder(final int viewType, final View view,
            final ClickableAdapter.OnItemClickListener listener) {
        switch (viewType) {
            case R.layout.item_support_ticket:
                return new SupportTicketViewHolder(view, listener);
            case R.layout.item_support:
                return new SupportItemViewHolder(view, listener);
            default:
                throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }

    private SupportTicketItem createTicketItem() {
        return SupportTicketItem.createTicketItem();
    }

    private SupportItem createGlobalPhoneItem(ProbeReading probe) {
        // The global number is formatted into the uri_phonenumber string, and the raw number is
        // used as the row label.
        String uri = context.getString(R.string.uri_phonenumber, probe.getProductDetails().getPhoneGlobal());
        return SupportItem.createActionItem(R.drawable.ic_worldglobe, probe.getProductDetails().getPhoneGlobal(), Intent.ACTION_VIEW,
                uri, new AmbientDocumentation(), false);
    }

    private SupportItem createManualItem(ProbeReading probe) {
        String urlTitle = context.getString(R.string.support_item_manual);
        // The browser opens the product manual URL under the localized title.
        Bundle args = createBrowserArguments(urlTitle, probe.getProductDetails().getProductManual());
        return SupportItem.createIntentItem(R.drawable.ic_manual, urlTitle, BrowserActivity.class,
                args, DocumentationItem.of(DocumentationType.MANUAL, probe.getDeviceType()), true);
    }

    private SupportItem createPhoneItem(ProbeReading probe) {
        String uri = context.getString(R.string.uri_phonenumber, probe.getProductDetails().getPhone());
        return SupportItem.createActionItem(R.drawable.ic_phone, probe.getProductDetails().getPhone(), Intent.ACTION_VIEW,
                uri, new AmbientDocumentation(), false);
    }

    private SupportItem createPulseItem(ProbeReading probe) {
        String urlTitle = context.getString(R.string.support_item_pulse);
        // Uses the quick start guide URL, the same one as the guide item, with ManualDocumentation
        // as its tracking data.
        Bundle args = createBrowserArguments(urlTitle, probe.getProductDetails().getQuickStartGuide());
        return SupportItem.createIntentItem(R.drawable.ic_pulse, urlTitle, BrowserActivity.class,
                args, new ManualDocumentation(), true);
    }

    private SupportItem createGuideItem(ProbeReading probe) {
        String urlTitle = context.getString(R.string.support_item_guide);
        Bundle args = createBrowserArguments(urlTitle, probe.getProductDetails().getQuickStartGuide());
        return SupportItem.createIntentItem(R.drawable.ic_guide, urlTitle, BrowserActivity.class,
                args, DocumentationItem.of(DocumentationType.QUICK_START, probe.getDeviceType()), true);
    }

    private boolean hasEmailAddress(ProbeReading probe) {
        // TextUtils.isEmpty is true for both null and "", so either value omits the email row.
        return !TextUtils.isEmpty(probe.getProductDetails().getEmail());
    }

    private boolean hasGlobalPhoneNumber(ProbeReading probe) {
        return !TextUtils.isEmpty(probe.getProductDetails().getPhoneGlobal());
    }

    private boolean hasPhoneNumber(ProbeReading probeReading) {
        return !TextUtils.isEmpty(probeReading.getProductDetails().getPhone());
    }

    private boolean supportsPulse(ProbeReading probe) {
        return probe.getDeviceType().isPulse();
    }

    private boolean supportsGuide(ProbeReading probe) {
        final DeviceModel deviceModel = probe.getDeviceType();
        // The guide row is shown for every model except those where isBrandWeber() is true.
        return !deviceModel.isBrandWeber();
    }

    private SupportItem createEmailItem(final ProbeReading probe) {
        // Builds a mailto URI to the product's address, with a fixed subject string and the footer
        // from getEmailFooter.
        String uri = ShareIntents.buildMailtoUri(probe.getProductDetails().getEmail(), "iGrill", getEmailFooter());

        return SupportItem.createActionItem(R.drawable.ic_email, probe.getProductDetails().getEmail(), Intent.ACTION_SENDTO,
                uri, new QuickStartDocumentation(), false);
    }

    /**
     * The order is fixed: manual always, then guide, pulse, the ticket item always, then phone,
     * global phone and email when present. For example, an own-brand pulse device with only a phone
     * number gives manual, pulse, ticket item, phone.
     */
    List<SupportViewModel> createSupportItems(final ProbeReading probe) {
        List<SupportViewModel> supportItems = new ArrayList<>();
        // Added first and unconditionally.
        supportItems.add(createManualItem(probe));
        if (supportsGuide(probe)) {
            supportItems.add(createGuideItem(probe));
        }
        if (supportsPulse(probe)) {
            supportItems.add(createPulseItem(probe));
        }

        // The ticket item is added even when no contact rows follow it.
        supportItems.add(createTicketItem());

        // Contact rows follow in the fixed order phone, global phone, email. Each is added only
        // when its value is non-empty.
        if (hasPhoneNumber(probe)) {
            supportItems.add(createPhoneItem(probe));
        }
        if (hasGlobalPhoneNumber(probe)) {
            supportItems.add(createGlobalPhoneItem(probe));
        }
        if (hasEmailAddress(probe)) {
            supportItems.add(createEmailItem(probe));
        }

        return supportItems;
    }

    private String getEmailFooter() {
        // Four blank lines are passed as the body input to InputSanitizer.buildEmailBody.
        return InputSanitizer.buildEmailBody("\n\n\n\n");
    }

    /**
     * BrowserActivity receives the keys "title", "url" and "enable_pdf_viewer", and the last is
     * always true.
     */
    private Bundle createBrowserArguments(final String title, final String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putBoolean("enable_pdf_viewer", true);
        return args;
    }
}
