package com.syrerex.igrill.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Launches Android intents to share data. Also has pure functions to construct mailto URIs */
public class ShareIntents {
    /** Throws ActivityNotFoundException if no app can handle the mail. */
    public static void sendEmail(Activity context, String subject, Uri fileUri, String title)
            throws ActivityNotFoundException {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // Setting the rfc822 type limits the chooser to apps that handle mail messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // The chooser is shown on every call, even if the user has set a default mail app.
        context.startActivity(Intent.createChooser(emailIntent, title));
    }

    /**
     * The address is passed as an encoded path, so it must already be encoded. Subject and body
     * are encoded by appendQueryParameter.
     */
    public static String buildMailtoUri(String mailto, String subject, String body) {
        return new Uri.Builder()
                .scheme("mailto")
                .encodedPath(mailto)
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("body", body)
                .build().toString()
                .replace("mailto:/", "mailto:");
    }
}
