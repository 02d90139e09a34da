/*
 * Clears the error message of each given input layout as soon as watched text is about to change,
 * so a shown error disappears once the user starts editing.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ErrorClearingWatcher implements TextWatcher {
	public final @NonNull List<TextInputLayout> layouts;
	
	public ErrorClearingWatcher(final @NonNull TextInputLayout... layouts) {
		this.layouts = CollectionsKt.listOf(layouts);
	}
	
	@Override
	public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
		for (final TextInputLayout layout : this.layouts) {
			// Null layouts are skipped, and the error is reset only when one is currently shown.
			if ((null != layout ? layout.getError() : null) != null) {
				layout.setError(null);
			}
		}
	}
	
	@Override
	public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
	}
	
	@Override
	public void afterTextChanged(final Editable editable) {
	}
}
