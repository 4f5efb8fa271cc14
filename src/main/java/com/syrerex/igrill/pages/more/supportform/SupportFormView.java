/*
 * Marker view type for the support form, adding nothing to MoreFragmentContract.
 */
package com.syrerex.igrill.pages.more.supportform;

import com.syrerex.igrill.pages.more.MoreFragmentContract;

interface SupportFormView extends MoreFragmentContract {
}
