// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the kinds of user
// action on a consent message (com.sourcepoint.cmplibrary.model.exposed.ActionType).
package com.sourcepoint.cmplibrary.model.exposed;

public enum ActionType {
    SHOW_OPTIONS, REJECT_ALL, ACCEPT_ALL, MSG_CANCEL, CUSTOM, SAVE_AND_EXIT, PM_DISMISS
}
