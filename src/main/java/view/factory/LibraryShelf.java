/*
 * Enumeration of four shelf kinds, declared in ordinal order starting with LastReadMag.
 */
package view.factory;

public enum LibraryShelf {
    LastReadMag, Bookmarks, DownloadedMag, PurchasedMag
}
