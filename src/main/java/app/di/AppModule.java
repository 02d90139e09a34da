/*
 * Holds four dependencies passed in at construction in final fields, which the config, storage,
 * events and images factories each return as they are.
 */
package app.di;

import be.j_2;

import bc.d_2;

import fd.b_2;

import gd.e_2;

import i6.g_2;

public final class AppModule {
    public final d_2 config;
    public final e_2 storage;
    public final b_2<j_2> events;
    public final b_2<g_2> images;

    public AppModule(d_2 config, e_2 storage, b_2<j_2> events, b_2<g_2> images) {
        this.config = config;
        this.storage = storage;
        this.events = events;
        this.images = images;
    }
}
