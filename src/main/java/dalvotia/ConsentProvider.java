package dalvotia;

import flow.Flow2;

import java.util.List;

/**
 * Source of the current consent status and of a flow of string lists describing consent.
 */
public interface ConsentProvider {
    ConsentStatus getStatus();
    Flow2<List<String>> getConsentFlow();
}
