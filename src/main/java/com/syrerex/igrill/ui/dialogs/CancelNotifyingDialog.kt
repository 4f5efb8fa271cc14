package com.syrerex.igrill.ui.dialogs

import android.content.DialogInterface

open class CancelNotifyingDialog : BindingBottomSheetDialog() {
    var cancelListener: DialogInterface.OnCancelListener? = null

    /**
     * The listener is called after the base cancel handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    /**
     * Called from onDestroyView. Subclasses drop their view references here.
     */
    open fun releaseViews() {
    }
}
