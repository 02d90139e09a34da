package app.utils;

/**
 * Module of the dependency graph (app.di2.AppComponent) whose bindings need no state: the graph
 * only checks that the application handed one in before it builds the billing helper and the
 * read-it-later source.
 */
public final class ModuleConfig {
}
