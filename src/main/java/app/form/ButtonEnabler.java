/*
 * Keeps one view enabled only while every registered validator reports valid input, rechecking
 * after each text edit. It also watches the view's window attachment, and on detach unregisters
 * itself and empties its validator list.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ButtonEnabler implements TextWatcher, View.OnAttachStateChangeListener {
	public final @NonNull View v;
	public final @NonNull ArrayList<Validator> validators;
	
	public ButtonEnabler(final @NonNull View view, final @NonNull Validator... validators) {
		this.v = view;
		this.validators = (ArrayList<Validator>) CollectionsKt.mutableListOf(validators);
		view.addOnAttachStateChangeListener(this);
	}
	
	@Override
	public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
	}
	
	@Override
	public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
	}
	
	@Override
	public void afterTextChanged(final Editable editable) {
		boolean valid = true;
		// There is no early exit, so every validator is asked. An empty list leaves valid true, so
		// the view is enabled.
		for (final Validator v : validators) {
			if (!v.isValid()) {
				valid = false;
			}
		}
		v.setEnabled(valid);
	}
	
	@Override
	public void onViewAttachedToWindow(final View view) {
	}
	
	@Override
	public void onViewDetachedFromWindow(final View view) {
		// Release the validators once the view leaves the window
		view.removeOnAttachStateChangeListener(this);
		// Later edits then find no validators and enable the view.
		validators.clear();
	}
}
