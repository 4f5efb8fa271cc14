package com.syrerex.igrill.ui.dialogs;

/**
 * Marker interface for the host of a HostedDialogFragment.
 */
public interface FragmentHost
{

}
