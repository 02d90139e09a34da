/*
 * Lists a user's library shelves in a scrolling column. createBinding checks the layout.
 * onViewCreated asks entryFactory for a view for each of four shelves and appends the ones it
 * gets. onAttach prepares the lazy page tracker that getSourceProvider returns.
 */
package com.telsanex.avengers.ui.kiosk.userlist;

import android.content.Context;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import bindings.UserListBinding;

import com.telsanex.capital.R;

import java.util.Map;

import app.kiosk2.HiltUserListFragment;


import view.factory.LibraryShelf;
import view.factory.ViewFactory;

import support.EntryFactory;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class UserListFragment extends HiltUserListFragment {
    /**
     * Not assigned in this class. Its entries map decides which shelves can produce a view.
     */
    public EntryFactory entryFactory;
    // the tracked page, made on attach
    public kotlin.Lazy<tracking.ListPage> userListStore;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the fragment's own inflater, not the inflater parameter.
        View root = getLayoutInflater().inflate(R.layout.fragment_user_list, parent, false);

        LinearLayoutCompat existingView = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.userEntryContainerLL);
        if (existingView == null) {
            String resourceName = root.getResources().getResourceName(R.id.userEntryContainerLL);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new UserListBinding((NestedScrollView) root, existingView);
    }

    /**
     * Adds nothing when the shelf has no factory or the factory returns a null view.
     */
    public final void addEntry(LibraryShelf libraryShelf, ViewGroup container) {
        EntryFactory entryFactory = this.entryFactory;
        ViewFactory viewFactory = (ViewFactory) ((Map) entryFactory.entries).get(libraryShelf);
        if (viewFactory != null) {
            // getViewLifecycleOwner throws before a view exists, so this is only valid from
            // onViewCreated onward.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            LayoutInflater inflater = getLayoutInflater();
            View view = viewFactory.createView(this, lifecycleOwner, inflater, container);
            if (view != null) {
                container.addView(view);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutCompat content = ((UserListBinding) this.binding).content;
        // The call order fixes the on-screen order: last read, bookmarks, downloaded, then
        // purchased.
        this.addEntry(LibraryShelf.LastReadMag, content);
        content = ((UserListBinding) this.binding).content;
        this.addEntry(LibraryShelf.Bookmarks, content);
        content = ((UserListBinding) this.binding).content;
        this.addEntry(LibraryShelf.DownloadedMag, content);
        content = ((UserListBinding) this.binding).content;
        this.addEntry(LibraryShelf.PurchasedMag, content);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This is null until the fragment is attached, and each attach replaces it with a fresh
        // lazy value.
        this.userListStore = LazyKt.lazy(new UserListStore(context));
    }

    @Override
    public final kotlin.Lazy<tracking.ListPage> getSourceProvider() {
        return this.userListStore;
    }
}
