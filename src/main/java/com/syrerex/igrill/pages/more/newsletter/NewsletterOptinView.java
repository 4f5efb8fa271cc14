package com.syrerex.igrill.pages.more.newsletter;

import com.syrerex.igrill.pages.more.MoreFragmentContract;

/**
 * Declares nothing itself; showLoading, hideLoading, showSuccess and showError come from
 * MoreFragmentContract.
 */
interface NewsletterOptinView extends MoreFragmentContract {

}
