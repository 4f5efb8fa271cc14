/*
 * Shows the saved presets in a vertical list with dotted dividers, sends taps, deletes and
 * edit-mode toggles to the presenter, and passes the presenter's results to the adapter and the
 * hosting activity. onAttach stores the activity as the host, and onCreate fills the injected
 * fields and builds the adapter with this fragment as its item listener. onViewCreated then
 * attaches the presenter and configures the list, and onDestroyView detaches it. An edit toggle
 * travels from here to the presenter, which calls setEditMode back to update both the host's
 * controls and the adapter.
 */
package com.syrerex.igrill.pages.preset.overview;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.decoration.DividerItemDecoration;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.pages.preset.PresetFragment;
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem;

import java.util.List;

public class PresetListFragment extends PresetFragment implements PresetListView, PresetListAdapter.PresetItemListener {

    private PresetListAdapter adapter;
    /**
     * The activity cast in onAttach; it is null before attach, so setEditMode and setEmptyState
     * need the fragment to be attached.
     */
    private PresetListHost host2;

    @BindView(R.id.preset_list)
    RecyclerView _presetListView;
    @BindView(R.id.group_state_empty)
    Group _groupStateEmpty;

    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * onCreate runs the injection.
     */
    PresetListPresenter presenter;


    public static PresetListFragment newInstance() {
        return new PresetListFragment();
    }

    public void toggleEditMode() {
        presenter.toggleEditMode();
    }

    @Override
    public void openPreset(GrillPreset preset) {
        // Called by the presenter once the full preset has loaded; the fragment host opens it.
        getFragmentHost().selectPreset(preset);
    }

    @Override
    public void activatePreset(PresetOverviewItem.Preset item) {
        // The row holds only overview data, so the presenter loads the full preset by id and then
        // calls openPreset.
        presenter.activatePreset(item);
    }

    @Override
    public void setEditMode(boolean editMode) {
        host2.setEditModeEnabled(editMode);
        adapter.setSelectionMode(editMode);
    }

    @Override
    public void setEmptyState(boolean empty) {
        _groupStateEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Editing, and so the edit button, is available only while presets exist; the empty-state
        // group shows otherwise.
        host2.setEditAvailable(!empty);
    }

    @Override
    public void showPresets(List<PresetOverviewItem> presets) {
        adapter.setItems(presets);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement PresetListHost.
        host2 = (PresetListHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onViewCreated, which calls attachView on the injected
        // presenter.
        IGrillApplication.getAppComponent().inject(this);
        adapter = new PresetListAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preset_overview, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super ends the view's teardown, so the presenter drops this view before
        // the bound views go away.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching starts the preset subscription, whose results come back through showPresets
        // and setEmptyState.
        presenter.attachView(this);
        _presetListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        _presetListView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The divider is drawn with the dotted drawable, using a height converted from the
        // dimension resource to whole pixels.
        _presetListView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.dotted_line_black),
                getContext().getResources().getDimensionPixelSize(R.dimen.dotted_line_height)));
        _presetListView.setAdapter(adapter);
        getFragmentHost().setTitle(getString(R.string.list_presets_title));
    }

    @Override
    public void deletePreset(PresetOverviewItem.Preset item) {
        presenter.deletePreset(item);
    }
}
