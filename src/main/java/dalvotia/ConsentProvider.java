/*
 * Exposes a current consent status and a flow of consent string lists.
 */
package dalvotia;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ConsentProvider {
    ConsentStatus getStatus();
    Flow<List<String>> getConsentFlow();
}
