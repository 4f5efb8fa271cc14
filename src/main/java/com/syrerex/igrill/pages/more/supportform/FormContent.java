package com.syrerex.igrill.pages.more.supportform;

import android.os.Parcelable;

/**
 * The texts of a support or feedback form: four string resource ids, for the form's title and
 * body and for the title and message of the dialog shown after a successful submit. Passed to
 * SupportFormFragment in its arguments, so it is Parcelable.
 */
public abstract class FormContent implements Parcelable {

    public static FormContent create(int title, int body, int dialogTitleSuccess, int dialogBodySuccess) {
        return new ParcelableFormContent(title, body, dialogTitleSuccess, dialogBodySuccess);
    }

    public abstract int getTitle();

    public abstract int getBody();

    public abstract int getDialogTitleSuccess();

    public abstract int getDialogBodySuccess();

    @Override
    public int describeContents() {
        return 0;
    }
}
