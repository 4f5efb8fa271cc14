/*
 * Host contract that lets a hosted fragment ask its activity to open another page.
 */
package com.syrerex.igrill.pages.browser;

import com.syrerex.igrill.ui.dialogs.FragmentHost;

interface BrowserView extends FragmentHost {

	void openPage(String url, boolean enablePdfViewer);
}
