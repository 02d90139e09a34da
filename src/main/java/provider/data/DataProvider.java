/*
 * isAllowed checks the provider's keys one by one against the allowed list and returns false at
 * the first key that is missing. A provider with no keys is always allowed, because the loop never
 * runs.
 */
package provider.data;

import java.util.List;

/**
 * An analytics provider that runs only with the user's consent: it names its vendor keys, and the
 * consent observation (provider.state.ProviderStateCollector) hands it the list of allowed vendors
 * on every consent change.
 */
public interface DataProvider {

    /** The vendor keys this provider needs consent for. */
    String[] getKeys();

    /** Called with the allowed vendors each time the consent changes. */
    void update(List<String> allowedVendorList);

    /** True when every vendor key of this provider is among the allowed vendors. */
    default boolean isAllowed(List<String> allowedVendorList) {
        for (String key : getKeys()) {
            if (!allowedVendorList.contains(key)) {
                return false;
            }
        }
        return true;
    }
}
