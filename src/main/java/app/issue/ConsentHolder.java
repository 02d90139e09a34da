/*
 * Plain holder that keeps a single ConsentHelper reference for its lifetime.
 */
package app.issue;

import app.cmp.ConsentHelper;

public final class ConsentHolder {

    public final ConsentHelper consentHelper;

    public ConsentHolder(ConsentHelper consentHelper) {
        this.consentHelper = consentHelper;
    }
}
