// Stand-in for AboutLibraries (com.mikepenz:aboutlibraries), whose served versions are built on the
// old support library and so cannot join this build: it shows the licences screen's title in a
// plain dialog, with the libraries the app's string fields declare ("define_" prefix, as the
// library reads them).
package com.mikepenz.aboutlibraries;

public class Libs {
    public enum ActivityStyle {
        LIGHT, DARK, LIGHT_DARK_TOOLBAR
    }
}
