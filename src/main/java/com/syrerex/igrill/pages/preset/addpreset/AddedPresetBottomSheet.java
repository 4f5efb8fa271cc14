/*
 * Bottom sheet that confirms a preset was added. newInstance stores the preset name in the
 * arguments, onViewCreated puts that name into the confirmation text, and the got-it button
 * dismisses the sheet.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingBottomSheetDialog;

public class AddedPresetBottomSheet extends BindingBottomSheetDialog {

    private static final String ARG_ADDED_PRESET_NAME = "arg_added_preset_name";
    @BindView(R.id.preset_bottomsheet_body) TextView _presetBottomSheetBodyView;

    public static AddedPresetBottomSheet newInstance(String presetName) {
        AddedPresetBottomSheet fragment = new AddedPresetBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_ADDED_PRESET_NAME, presetName);
        fragment.setArguments(args);
        return fragment;
    }

    public AddedPresetBottomSheet() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_addedpreset, container, false);
        return view;
    }

    @OnClick(R.id.got_it)
    void onGotItClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the body keeps whatever text the layout gives it.
        if (getArguments() != null) {
            Resources res = getResources();
            String presetName = getArguments().getString(ARG_ADDED_PRESET_NAME);
            // Fills the confirmation string's placeholder with the stored preset name.
            _presetBottomSheetBodyView.setText(res.getString(R.string.preset_confirmation_added_body, presetName));
        }

    }

}
