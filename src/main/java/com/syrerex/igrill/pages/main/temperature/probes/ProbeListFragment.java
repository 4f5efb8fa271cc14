package com.syrerex.igrill.pages.main.temperature.probes;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;

/**
 * A probe page inside the devices overview. The parent page is handed over by
 * DevicesOverviewFragment when the page is attached to it.
 */
public abstract class ProbeListFragment extends BindingRxDialogFragment {

    private ProbesView parentPage;

    public void setProbesView(ProbesView probesView) {
        this.parentPage = probesView;
    }

    /**
     * Null until the page is attached to its parent.
     */
    protected ProbesView getParentPage() {
        return parentPage;
    }
}
