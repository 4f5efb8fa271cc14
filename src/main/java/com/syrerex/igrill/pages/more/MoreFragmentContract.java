package com.syrerex.igrill.pages.more;

import com.syrerex.igrill.mvp.MvpView;

public interface MoreFragmentContract extends MvpView {

    void showProgress();

    void clearInput();

    void showError(String message);

    void refresh();

    /**
     * MoreActivity calls this before system or toolbar back is handled.
     */
    void onActivityBackPressed();

}
