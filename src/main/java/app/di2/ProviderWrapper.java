/*
 * A static factory with a private constructor. Each call rejects a null module with
 * NullPointerException and returns a new PagingConfig with page size 20 and the library's defaults
 * for everything else.
 */
package app.di2;

import androidx.paging.PagingConfig;

import app.utils.ModuleConfig;

import java.util.Objects;

/**
 * Provides the paging of the news lists (NewsListViewModel, TagViewModel) from the news module of
 * the graph: pages of 20 news, the page size of the app's other paged lists (the bookmark pages).
 * A new instance on each call, as the graph does not scope it.
 */
public final class ProviderWrapper {
    private ProviderWrapper() {
    }

    public static PagingConfig wrap(ModuleConfig module) {
        Objects.requireNonNull(module);
        return new PagingConfig(20);
    }
}
