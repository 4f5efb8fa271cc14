/*
 * Looks up the fragment layout's empty-state group and list by id and assigns them to the
 * fragment's fields. unbind clears those fields and the target.
 */
package com.syrerex.igrill.pages.preset.overview;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerex.igrill.R;

public class PresetListFragment_ViewBinding implements Unbinder {
    private PresetListFragment target;

    public PresetListFragment_ViewBinding(PresetListFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is missing from the inflated layout or the view has another
        // type; the quoted field name goes into that message.
        target._groupStateEmpty = Utils.findRequiredViewAsType(source, R.id.group_state_empty, "field '_groupStateEmpty'", Group.class);
        target._presetListView = Utils.findRequiredViewAsType(source, R.id.preset_list, "field '_presetListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PresetListFragment target = this.target;
        // Unbinding twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._groupStateEmpty = null;
        target._presetListView = null;
    }
}
