/*
 * Shows a bottom sheet with a title, a message body and one button that dismisses it. The texts
 * travel in the fragment arguments, which the Factory's newInstance writes and onViewCreated reads
 * back, so they return when the fragment is recreated from its arguments.
 */
package com.syrerex.igrill.ui.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.syrerex.igrill.R
import com.syrerex.igrill.ui.dialogs.BindingBottomSheetDialog

class MessageBottomSheet : BindingBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_titleandmessage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the title and body keep whatever text the layout gives them. The keys
        // here must match the ones newInstance writes.
        if (arguments != null) {
            view.findViewById<TextView>(R.id.title).text = arguments!!.getString("title")
            view.findViewById<TextView>(R.id.body).text = arguments!!.getString("message")
        }
        view.findViewById<Button>(R.id.button_got_it).setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(title: String,
                        message: String): MessageBottomSheet{
            val f = MessageBottomSheet()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            f.arguments = args
            return f
        }
    }

}
