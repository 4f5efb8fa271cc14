/*
 * Abstract, immutable set of four ints that SupportFormFragment uses as string resource ids:
 * screen title, body text, and the success dialog's title and body. Subclasses pass the values to
 * the constructor and the getters return them unchanged. equals accepts any FormContent whose four
 * getters match, and hashCode mixes the same four fields.
 */
package com.syrerex.igrill.pages.more.supportform;

abstract class FormViewModel extends FormContent {

    private final int title;

    private final int body;

    private final int dialogTitleSuccess;

    private final int dialogBodySuccess;

    FormViewModel(final int title, final int body, final int dialogTitleSuccess, final int dialogBodySuccess) {
        this.title = title;
        this.body = body;
        this.dialogTitleSuccess = dialogTitleSuccess;
        this.dialogBodySuccess = dialogBodySuccess;
    }

    @Override
    public int getBody() {
        return body;
    }

    @Override
    public int getDialogBodySuccess() {
        return dialogBodySuccess;
    }

    @Override
    public int getDialogTitleSuccess() {
        return dialogTitleSuccess;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Checking against FormContent rather than FormViewModel lets instances of different
        // subclasses compare equal when their values match.
        if (o instanceof FormContent) {
            final FormContent other = (FormContent) o;
            return this.title == other.getTitle()
                    && this.body == other.getBody()
                    && this.dialogTitleSuccess == other.getDialogTitleSuccess()
                    && this.dialogBodySuccess == other.getDialogBodySuccess();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Four rounds of multiplying by 1000003 and XORing in the next field, with int overflow
        // wrapping; for example title 1 and the other three 0 gives 1000002, then multiplied by
        // 1000003 three more times, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= title;
        h *= 1000003;
        h ^= body;
        h *= 1000003;
        h ^= dialogTitleSuccess;
        h *= 1000003;
        h ^= dialogBodySuccess;
        return h;
    }

    @Override
    public String toString() {
        return "FormViewModel{"
                + "title=" + title + ", "
                + "body=" + body + ", "
                + "dialogTitleSuccess=" + dialogTitleSuccess + ", "
                + "dialogBodySuccess=" + dialogBodySuccess
                + "}";
    }
}
