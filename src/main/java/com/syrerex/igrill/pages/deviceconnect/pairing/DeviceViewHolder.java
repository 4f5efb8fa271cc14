/*
 * Holds the views of one device page and fills them from a DeviceItem. bind sets the name, image
 * and state label, then updateConnectionState chooses between the spinner and the state icon.
 * Views are bound once in the constructor, so the same holder can be bound again to show another
 * item.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerex.igrill.R;
import com.syrerex.igrill.utils.ConnectionStateMapper;

public class DeviceViewHolder {

    @BindView(R.id.device_name) TextView _deviceNameView;
    @BindView(R.id.device_image) ImageView _deviceImage;
    @BindView(R.id.device_connection_state_text) TextView _deviceConnectionStateTextView;
    @BindView(R.id.device_connection_state_icon) ImageView _deviceConnectionStateImageView;
    @BindView(R.id.device_connection_state_progress) ProgressBar _deviceConnectionStateProgressCircle;

    DeviceViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);

        // The spinner is tinted cyan700 once, at creation. SRC_IN keeps the drawable's shape and
        // replaces its colours.
        _deviceConnectionStateProgressCircle
            .getIndeterminateDrawable()
            .setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.cyan700), PorterDuff.Mode.SRC_IN);
    }

    void bind(DeviceItem viewModel) {
        _deviceNameView.setText(viewModel.displayName());
        // imageResId() is used as a drawable resource id.
        _deviceImage.setImageResource(viewModel.imageResId());
        // The label text is the string resource that ConnectionStateMapper returns for the state.
        _deviceConnectionStateTextView.setText(ConnectionStateMapper.getStateLabelRes(viewModel.state()));
        updateConnectionState(viewModel);
    }

    private void updateConnectionState(DeviceItem viewModel) {
        // During PAIRING the spinner replaces the icon. Otherwise the icon shows connected only
        // for CONNECTED and not-connected for every other state, such as AVAILABLE. The icon is
        // set even while it is hidden.
        boolean pairing = viewModel.state() == DeviceState.PAIRING;
        _deviceConnectionStateProgressCircle.setVisibility(pairing ? View.VISIBLE : View.GONE);
        _deviceConnectionStateImageView.setVisibility(pairing ? View.GONE : View.VISIBLE);
        _deviceConnectionStateImageView.setImageResource(
            viewModel.state() == DeviceState.CONNECTED ? R.drawable.ic_device_connected : R.drawable.ic_device_not_connected
        );
    }

}
