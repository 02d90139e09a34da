/*
 * Wraps the given adapter in a new b0 and returns what c_2.a makes of it.
 */
package app.flow.bridge;

import graphql.request.b0;
import graphql.request.c_2;
import graphql.request.e0_2;
import graphql.request.f0_2;

public final class FlowWrapper {
    public static e0_2 wrapFlow(f0_2 adapter) {
        return c_2.a(new b0<>(adapter));
    }
}
