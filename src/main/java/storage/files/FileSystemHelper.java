/*
 * Resolves the app's storage roots and remembers which file paths have already been found on disk.
 * The constructor uses the external downloads folder as basePath, or the cache folder when that is
 * absent, and keeps the cache folder as cacheBasePath. trackFile keys each path in knownPaths by
 * the MD5 hex of its text. IssueFileManager also removes those keys when it deletes a file.
 */
package storage.files;


import android.content.Context;
import android.os.Environment;

import app.diagnostics.AppUtils;
import app.sync.DataRepository;



import java.io.File;
import java.util.TreeSet;

import timber.log.Timber;

public final class FileSystemHelper {
    public final Context context;
    public final DataRepository dataService;
    public String basePath;
    public String cacheBasePath;
    public final TreeSet<String> knownPaths;

    /**
     * Logs every file under dirPath and recurses into subdirectories. A missing or unreadable
     * directory makes listFiles return null and is skipped.
     */
    public void walkDirectory(String tag, String dirPath) {
        Timber.d(tag + " dir " + dirPath);
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                Timber.d(tag + " " + file.getName() + " " + file.getPath());
                if (file.isDirectory()) {
                    String path = file.getPath();
                    AppUtils.checkNotNullNamed(path, "it.path");
                    walkDirectory(tag, path);
                }
            }
        }
    }

    public FileSystemHelper(Context context, DataRepository dataService) {
        AppUtils.checkParameterNotNull(dataService, "dataService");
        this.context = context;
        this.dataService = dataService;
        knownPaths = new TreeSet<>();
        File cacheDir = context.getApplicationContext().getCacheDir();

        if (context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null || cacheDir != null) {
            File downloadsDir = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String externalFilesDir = String.valueOf(downloadsDir != null ? downloadsDir : cacheDir);
            basePath = externalFilesDir;

            String cacheDirPath = cacheDir.toString();
            AppUtils.checkNotNullNamed(cacheDirPath, "cacheDir.toString()");
            cacheBasePath = cacheDirPath;
        }
    }

    public boolean trackFile(String filePath) {
        AppUtils.checkParameterNotNull(filePath, "filePath");

        // The key depends on the exact path string, so one file reached by two spellings gets two
        // keys.
        String pathKey = okio.ByteString.encodeUtf8(filePath).md5().hex();

        // A cached key returns true without checking the disk, so a file removed outside
        // deleteFile still reports true.
        if (knownPaths.contains(pathKey)) {
            return true;
        }
        File file = new File(filePath);
        boolean result = file.exists() && file.lastModified() != System.currentTimeMillis();
        if (result) {
            knownPaths.add(pathKey);
        }
        return result;
    }
}
