/*
 * A text watcher that can also report whether its current input passes.
 */
package app.form;

import android.text.TextWatcher;

public interface Validator extends TextWatcher {
	boolean isValid();
}
