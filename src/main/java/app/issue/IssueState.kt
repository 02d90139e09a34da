/*
 * of grants access when the issue is free or the item has a right provider; the constructor takes
 * both values as given, unchecked.
 */
package app.issue

import app.issue3.IssueWithRight
import app.issue3.Magazine

/**
 * What the issue page shows of one issue: the issue itself and whether the user may read it in
 * full (a free issue or one the user has a right to).
 */
class IssueState(val issue: Magazine, val hasAccess: Boolean) {

    companion object {
        @JvmStatic
        fun of(item: IssueWithRight): IssueState =
            IssueState(item.magazine, item.magazine.isFree || item.hasRightProvider)
    }
}
