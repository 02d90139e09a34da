/*
 * A single method that takes a message string and leaves to the host how it is shown.
 */
package app.account.jobs;

/**
 * A screen that can show the user a message about the account's rights (an expiring
 * subscription, the device limit, a rights error), as the rights sync asks it to.
 */
public interface ProposeLoginHost {
    void showErrorMessage(String error);
}
