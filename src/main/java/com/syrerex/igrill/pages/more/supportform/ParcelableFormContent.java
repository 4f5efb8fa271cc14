/*
 * Carries the four form text ids across a Parcel, as the class that FormContent.create
 * instantiates. The ids go out through writeToParcel and come back through CREATOR, and each side
 * must handle them in the same order.
 */
package com.syrerex.igrill.pages.more.supportform;

import android.os.Parcel;

/**
 * The Parcelable form of FormViewModel: writes the four ids in declaration order and reads them
 * back in the same order.
 */
final class ParcelableFormContent extends FormViewModel {
    public static final Creator<ParcelableFormContent> CREATOR =
            new Creator<ParcelableFormContent>() {
                @Override
                public ParcelableFormContent createFromParcel(Parcel source) {
                    // Java evaluates arguments left to right, so the four reads fill title, body,
                    // success title and success body in turn. Reordering these reads, or the
                    // writes below, swaps the texts without any error.
                    return new ParcelableFormContent(source.readInt(), source.readInt(), source.readInt(), source.readInt());
                }

                @Override
                public ParcelableFormContent[] newArray(int size) {
                    return new ParcelableFormContent[size];
                }
            };

    ParcelableFormContent(int title, int body, int dialogTitleSuccess, int dialogBodySuccess) {
        super(title, body, dialogTitleSuccess, dialogBodySuccess);
    }

    /**
     * The flags are not used. Only the four ints go into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTitle());
        dest.writeInt(getBody());
        dest.writeInt(getDialogTitleSuccess());
        dest.writeInt(getDialogBodySuccess());
    }
}
