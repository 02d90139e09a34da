/*
 * Extends the view-model factory entry point under another name and adds nothing to it.
 */
package app.viewmodel;

public interface ViewModelFactoryEntryPointHolder extends HiltViewModelFactoryProvider.ViewModelFactoryEntryPoint {
}
