package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.mvp.Presenter;

/**
 * Presenter used by {ProbeDetailFragment}.
 */
public interface ProbeDetailPresenter extends Presenter<ProbeDetailView> {
}
