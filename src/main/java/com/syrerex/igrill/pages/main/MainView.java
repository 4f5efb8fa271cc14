package com.syrerex.igrill.pages.main;

import com.syrerex.igrill.ui.dialogs.FragmentHost;

/**
 * Adds nothing to FragmentHost; the main screen's view contract is that interface alone.
 */
public interface MainView extends FragmentHost {
}
