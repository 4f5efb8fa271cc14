/*
 * Shows a bottom sheet with a title and two buttons whose labels come from the arguments written
 * by newInstance. Each click is passed on to positiveListener or negativeListener, which callers
 * set on the instance after creating it. Neither button dismisses the sheet by itself.
 */
package com.syrerex.igrill.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.dialogs.CancelNotifyingDialog

class TwoButtonBottomSheet : CancelNotifyingDialog() {

    /**
     * Held only on this instance, not in the arguments, so unlike the texts it is not carried over
     * if the fragment is recreated.
     */
    var positiveListener: View.OnClickListener? = null

    var negativeListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_titleandtwobuttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            view.findViewById<TextView>(R.id.title).text = arguments!!.getString("title")
            view.findViewById<Button>(R.id.button_positive).text = arguments!!.getString("positive")
            view.findViewById<Button>(R.id.button_negative).text = arguments!!.getString("negative")
        }

        // The lambda reads the field at click time, so a listener set after the view is built
        // still takes effect. A null listener makes the click do nothing.
        view.findViewById<Button>(R.id.button_positive).setOnClickListener { v ->
            positiveListener?.onClick(v)
        }

        view.findViewById<Button>(R.id.button_negative).setOnClickListener { v ->
            negativeListener?.onClick(v)
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(title: String,
                        textPositive: String,
                        textNegative: String): TwoButtonBottomSheet {
            val f = TwoButtonBottomSheet()
            val args = Bundle()
            args.putString("title", title)
            args.putString("positive", textPositive)
            args.putString("negative", textNegative)
            f.arguments = args
            return f
        }
    }
}
