/*
 * Contract for a view that can show a Throwable passed to it.
 */
package com.syrerex.igrill.mvp;

public interface ErrorView {
void showError(Throwable error);
}
