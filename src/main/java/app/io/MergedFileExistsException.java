/*
 * A FileSystemException that carries only the existing file and a reason, with no other file.
 */
package app.io;

import java.io.File;

/**
 * Thrown by the landscape page merge (app.issue.mergePages) when the merged page file is already
 * on disk, so the merge is skipped.
 */
public final class MergedFileExistsException extends kotlin.io.FileSystemException {
    public MergedFileExistsException(File file, String reason) {
        super(file, null, reason);
    }
}
