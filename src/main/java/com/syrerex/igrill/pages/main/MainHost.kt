package com.syrerex.igrill.pages.main

import com.syrerex.igrill.ui.dialogs.FragmentHost

/**
 * Host of the fragments shown in MainActivity's tabs (HomeFragment is a HostedDialogFragment of
 * it). It adds nothing to FragmentHost.
 */
interface MainHost : FragmentHost
