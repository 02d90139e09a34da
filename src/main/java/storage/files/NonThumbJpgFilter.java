package storage.files;

import app.diagnostics.AppUtils;

import fileio.FileUtils;

import java.io.File;
import java.io.FileFilter;

import textutils.FileNames;

/**
 * Accepts files with extension "jpg" whose name before the last dot does not start with "_thumb".
 */
public final class NonThumbJpgFilter implements FileFilter {
    public static final NonThumbJpgFilter INSTANCE = new NonThumbJpgFilter();

    @Override
    public boolean accept(File it) {
        AppUtils.checkNotNullNamed(it, "it");
        if (AppUtils.equalsNullSafe(FileUtils.getExtension(it), "jpg")) {
            String name = it.getName();
            AppUtils.checkNotNullNamed(name, "name");
            // Example: "12.jpg" is accepted and "_thumb12.jpg" is rejected.
            if (!FileNames.startsWith(FileNames.substringBeforeLast(name, ".", name), "_thumb")) {
                return true;
            }
        }
        return false;
    }
}
