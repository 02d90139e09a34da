/*
 * Groups five long values that are read together into one immutable object, stored in the
 * constructor's argument order.
 */
package lifecycle;

/**
 * The Adjust app secret as AdjustStartup reads it from R.string.adjust_secret: the secret id and
 * the four numbers of the secret, in the order of the resource's five comma-separated parts.
 */
public final class SecretParts {
    /**
     * The fields are public and final, so any caller can read them, but they never change after
     * construction.
     */
    public final long secretId;
    public final long info1;
    public final long info2;
    public final long info3;
    public final long info4;

    public SecretParts(long secretId, long info1, long info2, long info3, long info4) {
        this.secretId = secretId;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
    }
}
