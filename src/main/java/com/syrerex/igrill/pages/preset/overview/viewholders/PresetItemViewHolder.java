/*
 * Binds one preset row with its title, optional subtitle, temperature and unit, and switches the
 * row between normal and edit behavior. In normal mode a tap reports the row's adapter position to
 * the click listener. In edit mode the row ignores taps and a visible delete button sends the
 * bound item to the delete listener. The edit flag is read only inside bind, so a change shows up
 * on the next bind.
 */
package com.syrerex.igrill.pages.preset.overview.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.preset.overview.PresetListAdapter;
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem;
import com.syrerex.igrill.ui.views.BindingViewHolder;
import com.syrerex.igrill.ui.views.ClickableAdapter;

public class PresetItemViewHolder extends BindingViewHolder<PresetOverviewItem.Preset> {

    @BindView(R.id.preset_name)
    TextView _presetName;
    @BindView(R.id.preset_subtitle)
    TextView _presetSubtitle;
    @BindView(R.id.preset_temperature)
    TextView _presetTemperature;
    @BindView(R.id.delete_button)
    ImageButton _deleteButton;
    @BindView(R.id.preset_unit)
    TextView _presetUnitView;
    private ClickableAdapter.OnItemClickListener clickListener;
    private PresetListAdapter.PresetItemListener deleteListener;

    /**
     * Read only in bind; setting it does not refresh the row by itself.
     */
    private boolean editMode;

    public PresetItemViewHolder(View itemView, ClickableAdapter.OnItemClickListener clickListener, PresetListAdapter.PresetItemListener deleteListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void bind(PresetOverviewItem.Preset item) {
        super.bind(item);
        _presetName.setText(item.getTitle());
        // Visibility is set in both branches because a recycled holder keeps the state from its
        // previous item.
        if(item.getSubtitle() != null) {
            _presetSubtitle.setVisibility(View.VISIBLE);
            _presetSubtitle.setText(item.getSubtitle());
        } else {
            _presetSubtitle.setVisibility(View.GONE);
        }
        _presetTemperature.setText(item.getTemperature());
        _presetUnitView.setText(item.getMeasurementUnit());
        if (editMode) {
            // A no-op replaces any earlier listener so that tapping the row in edit mode does
            // nothing.
            itemView.setOnClickListener((view) -> { });
            _deleteButton.setVisibility(View.VISIBLE);
            // The lambda captures the item bound here, so delete targets that preset and not a row
            // position.
            _deleteButton.setOnClickListener((view) -> deleteListener.deletePreset(item));
        }
        else {
            // The position is read when the click happens, so it reflects moves since binding; it
            // can be RecyclerView.NO_POSITION (-1) while a layout is pending.
            itemView.setOnClickListener((view) -> clickListener.onItemClick(view, getAdapterPosition()));
            _deleteButton.setVisibility(View.GONE);
            // The no-op clears the delete action left from an edit-mode bind of this recycled
            // holder.
            _deleteButton.setOnClickListener((view) -> {  });
        }
    }
}
