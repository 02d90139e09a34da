package billing

/**
 * Billing settings handed to InAppHelper. The graph builds it with no arguments (AppComponent
 * case 18), and InAppHelper reads nothing from it.
 */
class BillingHelper
