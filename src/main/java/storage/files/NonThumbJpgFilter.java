/*
 * A file filter that keeps jpg files whose names do not mark them as thumbnails.
 */
package storage.files;

import app.diagnostics.AppUtils;



import java.io.File;
import java.io.FileFilter;


public final class NonThumbJpgFilter implements FileFilter {
    public static final NonThumbJpgFilter INSTANCE = new NonThumbJpgFilter();

    @Override
    public boolean accept(File it) {
        AppUtils.checkNotNullNamed(it, "it");
        // The extension must equal jpg exactly, so files ending in .JPG or .jpeg are rejected.
        if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.io.FilesKt.getExtension(it), "jpg")) {
            String name = it.getName();
            AppUtils.checkNotNullNamed(name, "name");
            // Example: 12.jpg passes, while _thumb12.jpg is dropped because its name before the
            // last dot starts with _thumb.
            if (!kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.substringBeforeLast(name, ".", name), "_thumb", false)) {
                return true;
            }
        }
        return false;
    }
}
