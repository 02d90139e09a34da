package storage.files;



import java.io.File;
import java.io.FileFilter;


/**
 * Accepts files with extension "jpg" whose name before the last dot does not start with "_thumb".
 */
public final class NonThumbJpgFilter implements FileFilter {
    public static final NonThumbJpgFilter INSTANCE = new NonThumbJpgFilter();

    @Override
    public boolean accept(File it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(kotlin.io.FilesKt.getExtension(it), "jpg")) {
            String name = it.getName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
            // Example: "12.jpg" is accepted and "_thumb12.jpg" is rejected.
            if (!kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.substringBeforeLast(name, ".", name), "_thumb", false)) {
                return true;
            }
        }
        return false;
    }
}
