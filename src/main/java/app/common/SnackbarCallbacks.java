/*
 * Callbacks that show a message chosen by an int and report a snackbar's outcome.
 */
package app.common;

import com.google.android.material.snackbar.Snackbar;

public interface SnackbarCallbacks {
    void onSnackbarResult(Snackbar snackbar, boolean dismissed);

    void showMessage(int i);
}
