/*
 * Sets the slider from the preference's first emitted value, then saves each positive text size
 * the dialog emits into that preference.
 */
package app.dialog

import app.preferences.FloatPreference
import app.ui.binding2.SliderControlsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class InitSliderCoroutine(
    private val modifierBinding: SliderControlsBinding,
    private val modifier: FloatPreference,
    private val dialog: TextSizeDialog
) {
    suspend fun run() {
        modifierBinding.slider.value = modifier.values.first()

        dialog.textSize.collectLatest {
            // Zero or negative sizes are skipped.
            if (it > 0f) {
                modifier.setValue(it)
            }
        }
    }
}
