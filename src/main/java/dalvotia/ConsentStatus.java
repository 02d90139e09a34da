/*
 * The TCF provider returns only NOT_ANSWERED, GRANTED or DECLINED.
 */
package dalvotia;

public enum ConsentStatus {
    UNKNOWN,
    NOT_ANSWERED,
    GRANTED,
    DECLINED,
}
