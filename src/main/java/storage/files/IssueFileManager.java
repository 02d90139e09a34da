/*
 * Builds on-disk paths for an issue's pages, covers and assets under the base path from
 * FileSystemHelper, and deletes or registers files through the shared set of known paths. Every
 * issue lives in basePath/issueId. Pages go into the hd, thumbs or merged subfolders, named by
 * page number or by the last segment of the page URL. getBasePathFor and getIssueDir build the
 * same string, so the merged flag chooses between equal paths.
 */
package storage.files;


import android.content.Context;
import android.net.Uri;

import app.diagnostics.AppUtils;



import java.io.File;



public final class IssueFileManager {
    public final FileSystemHelper fsHelper;

    public IssueFileManager(Context context, FileSystemHelper fsHelper) {
        AppUtils.checkParameterNotNull(fsHelper, "fsHelper");
        this.fsHelper = fsHelper;
    }

    public String getBasePathFor(String issueId) {
        // Example: basePath /data/dl and issueId 42 give /data/dl/42.
        return (fsHelper.basePath + File.separator + issueId);
    }

    public boolean deleteFile(String filePath) {
        boolean deleted;
        AppUtils.checkParameterNotNull(filePath, "filePath");

        // Relative paths are resolved against the base directory
        File file;
        // A path that starts with basePath is used as it is. Any other path is appended straight
        // to basePath with no separator added, so it must begin with one.
        if (kotlin.text.StringsKt.startsWith(filePath, fsHelper.basePath, false)) {
            file = new File(filePath);
        } else {
            file = new File(fsHelper.basePath + filePath);
        }
        deleted = file.delete();

        // The key is hashed from filePath as passed, not from the resolved path, so it clears the
        // entry only if registerFile was given the same string.
        String pathKey = okio.ByteString.encodeUtf8(filePath).md5().hex();
        fsHelper.knownPaths.remove(pathKey);

        return deleted;
    }

    public boolean registerFile(String filePath) {
        AppUtils.checkParameterNotNull(filePath, "filePath");
        return fsHelper.trackFile(filePath);
    }

    public String getHdPagePath(String issueId, int pageNumber, boolean merged) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        // Comparing Boolean.TRUE with the boxed flag works because boxing true always yields the
        // cached Boolean.TRUE instance.
        String issueBasePath = Boolean.TRUE == merged ? getBasePathFor(issueId) : getIssueDir(issueId);
        // Example: issue 42 and page 5 give basePath/42/hd/5.jpg.
        return ((issueBasePath + File.separator + "hd") + File.separator + pageFileName(pageNumber));
    }

    public String getMergedPagePath(String issueId, int pageNumber) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        String issueBasePath = getBasePathFor(issueId);
        // Example: issue 42 and page 5 give basePath/42/merged/5.jpg.
        return ((issueBasePath + File.separator + "merged") + File.separator + pageFileName(pageNumber));
    }

    public String getIssueDir(String issueId) {
        return (fsHelper.basePath + File.separator + issueId);
    }

    public String getPageFilePath(LoadingIssuePage loadingIssuePage, boolean merged) {
        AppUtils.checkParameterNotNull(loadingIssuePage, "issuePage");
        String path;
        String issueBasePath;

        // A full-size first page is taken from the small cover file instead of a file named from
        // the page URL.
        if (!loadingIssuePage.thumb && loadingIssuePage.pageNumber == 1) {
            return getCoverSmallPath(this, loadingIssuePage.issueId);
        }

        // Thumbnails go in thumbs and every other page goes in hd.
        int size = 3;
        int relativePath = size;
        if (loadingIssuePage.thumb) {
            relativePath = 1;
        }

        if (relativePath == 1) {
            path = "thumbs";
        } else {
            if (relativePath != size) {
                path = "";
            } else {
                path = "hd";
            }
        }

        Uri uri = Uri.parse(loadingIssuePage.pageUrl);
        String urlPath = uri.getPath();
        if (urlPath == null) {
            throw new NullPointerException();
        } else {
            String fileName = urlPath;
            String separator = File.separator;
            AppUtils.checkNotNullNamed(separator, "separator");
            // Keeps the text after the last separator, or the whole path if there is no separator.
            String baseName = kotlin.text.StringsKt.substringAfterLast(fileName, separator, fileName);

            String pageFile;

            if (relativePath == 0 || relativePath == 2) {
                pageFile = "cover.jpg";
            } else {
                // Adds .jpg unless the name already ends in jpg, and the check is case-sensitive.
                // Example: a path ending /pages/p3.png gives p3.png.jpg, while /pages/12.jpg stays
                // 12.jpg.
                String extension = kotlin.text.StringsKt.endsWith(baseName, "jpg", false) ? "" : ".jpg";
                pageFile = baseName + extension;
            }
            if (merged) {
                issueBasePath = this.getBasePathFor(loadingIssuePage.issueId);
            } else {
                issueBasePath = this.getIssueDir(loadingIssuePage.issueId);
            }

            // Example: a thumbnail whose URL path ends in /pages/12.jpg, for issue 42, yields
            // basePath/42/thumbs/12.jpg.
            return (issueBasePath + separator + path + separator + pageFile);
        }
    }

    public String getAssetsPath(String issueId) {
        return (getIssueDir(issueId) + File.separator + "assets");
    }

    public static String getCoverSmallPath(IssueFileManager manager, String issueId) {
        AppUtils.checkParameterNotNull(issueId, "issueId");
        // Example: issue 42 gives basePath/42/cover_small.jpg.
        return (manager.getIssueDir(issueId) + File.separator + "cover_small.jpg");
    }

    public String pageFileName(int pageNumber) {
        return pageNumber + ".jpg";
    }

    /**
     * Describes one page to load: its source URL, its issue, its page number and whether the
     * thumbnail is wanted. Equality and hashing cover all four fields, so it can serve as a map
     * key.
     */
    public static final class LoadingIssuePage {
        public final String pageUrl;
        public final String issueId;
        public final int pageNumber;
        public final boolean thumb;

        public LoadingIssuePage(String pageUrl, String issueId, int pageNumber, boolean thumb) {
            AppUtils.checkParameterNotNull(pageUrl, "pageUrl");
            AppUtils.checkParameterNotNull(issueId, "issueId");
            this.pageUrl = pageUrl;
            this.issueId = issueId;
            this.pageNumber = pageNumber;
            this.thumb = thumb;
        }

        @Override
        public String toString() {
            String pageUrl = this.pageUrl;
            String issueId = this.issueId;
            int pageNumber = this.pageNumber;
            boolean thumb = this.thumb;
            return "LoadingIssuePage(pageUrl=" + pageUrl + ", issueId=" + issueId + ", pageNumber=" + pageNumber + ", thumb=" + thumb + ")";
        }

        @Override
        public int hashCode() {
            return (((this.pageUrl.hashCode() * 31 + this.issueId.hashCode()) * 31 + this.pageNumber) * 31) + (this.thumb ? 1 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingIssuePage)) {
                return false;
            }
            LoadingIssuePage loadingIssuePage = (LoadingIssuePage) obj;
            if (!AppUtils.equalsNullSafe(pageUrl, loadingIssuePage.pageUrl)) {
                return false;
            }
            if (!AppUtils.equalsNullSafe(issueId, loadingIssuePage.issueId)) {
                return false;
            }
            if (pageNumber != loadingIssuePage.pageNumber) {
                return false;
            }
            return thumb == loadingIssuePage.thumb;
        }
    }
}
