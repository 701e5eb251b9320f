/*
 * Declares two callbacks, one for confirmation and one for cancellation.
 */
package com.jalbebex.miriza.ui;

public interface IAppSpotDialogCallback {
    void onConfirmed();

    void onCanceled();
}
