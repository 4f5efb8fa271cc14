package com.syrerex.igrill.mvp;

/**
 * Base interface for a View in the MVP (Model View Presenter) pattern.
 */
public interface MvpView {

}
