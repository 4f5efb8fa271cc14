/*
 * Callbacks for More-screen fragments; MoreActivity calls onActivityBackPressed before each back
 * action.
 */
package com.syrerex.igrill.pages.more;

import com.syrerex.igrill.mvp.MvpView;

public interface MoreFragmentContract extends MvpView {

    void showSuccess();

    void hideLoading();

    void showError(String message);

    void showLoading();

    void onActivityBackPressed();

}
