/*
 * Holds a GraphQL query, its operation name and a variables map, with a builder that collects
 * string variables before creating the request.
 */
package com.torvito.android.api.pojo.reponse;

import java.util.HashMap;
import java.util.Map;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GraphQLRequest {

    public final String query;
    public final String operationName;
    public final Map<String, Object> variables;

    public GraphQLRequest(String query, String operationName, Map<String, ?> variables){
      this.query = query;
      this.operationName = operationName;
      // Unchecked cast; the map is stored by reference, not copied.
      this.variables = (Map<String, Object>) variables;
    }

  public static final class GraphQLRequestBuilder {

    public String query;
    public String operationName;
    public final HashMap<String, Object> variables;

    public GraphQLRequestBuilder(String query, String operationName){
      this.query = query;
      this.operationName = operationName;
      this.variables = new HashMap();
    }

    public final GraphQLRequestBuilder addVariable(String key, String value) {
        // A repeated key replaces the earlier value; returning this allows chained calls.
        this.variables.put(key, value);
        return this;
    }

    public final GraphQLRequest build() {
      // Passes the builder's own map, so variables added after build also appear in the built
      // request.
      return new GraphQLRequest(this.query, this.operationName, this.variables);
    }
  }
}
