// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the tabs of the privacy
// manager (com.sourcepoint.cmplibrary.model.PMTab).
package com.sourcepoint.cmplibrary.model;

public enum PMTab {
    DEFAULT, PURPOSES, VENDORS, FEATURES
}
