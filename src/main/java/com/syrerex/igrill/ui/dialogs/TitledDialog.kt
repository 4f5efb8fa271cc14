package com.syrerex.igrill.ui.dialogs

/**
 * A fragment host whose title can be set as plain text.
 */
interface TitledDialog : FragmentHost {
    fun setTitle(title: String)
}
