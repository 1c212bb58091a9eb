/*
 * Callback that LoadingDialog runs when the user cancels it.
 */
package com.galdador.view;

public interface LoadingCancelListener {
    void onCancel();
}
