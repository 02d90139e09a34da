package app.form;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public final class TextValidator implements Validator {
	// Matches text that is neither empty nor whitespace only
	public static final @NonNull Pattern NON_BLANK = Pattern.compile("^(?!\\s*$).+");
	
	public TextValidator(final View v, final Editable dynamicText, final Pattern validationPattern) {
		this.v = v;
		this.pattern = validationPattern;
		// The initial text is kept so the view state and isValid reflect it before any edit.
		this.text = dynamicText;
		afterTextChanged(dynamicText);
	}
	
	public final @Nullable View v;
	public final @NonNull Pattern pattern;
	public @Nullable CharSequence text;
	
	@Override
	public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
	}
	
	@Override
	public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
		// The latest text is kept because afterTextChanged and isValid read this field, not their
		// arguments.
		this.text = text;
	}
	
	@Override
	public void afterTextChanged(final Editable editable) {
		if (null != v) {
			v.setEnabled(null != text && pattern.matcher(text).matches());
		}
		
	}
	
	@Override
	public boolean isValid() {
		return null != text && pattern.matcher(text).matches();
	}
}
