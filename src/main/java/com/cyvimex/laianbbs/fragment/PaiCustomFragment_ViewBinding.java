/*
 * Copies three views from a layout into a fragment's fields and later nulls them; the constructor
 * binds once, and unbind may run only once afterwards.
 */
package com.cyvimex.laianbbs.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvimex.laianbbs.R;
import com.cyvimex.laianbbs.wedgit.MainTabBar.MainTabBar;
import com.cyvimex.laianbbs.wedgit.QFSwipeRefreshLayout;

public class PaiCustomFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public PaiCustomFragment target;

    @UiThread
    public PaiCustomFragment_ViewBinding(PaiCustomFragment paiCustomFragment, View view) {
        this.target = paiCustomFragment;
        // ButterKnife's lookup throws, naming the field, if the id is absent or the view has
        // another type, instead of leaving the field null.
        paiCustomFragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", QFSwipeRefreshLayout.class);
        paiCustomFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        paiCustomFragment.mainTabBar = Utils.findRequiredViewAsType(view, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiCustomFragment paiCustomFragment = this.target;
        if (paiCustomFragment != null) {
            // Clearing target first makes a second unbind reach the exception below.
            this.target = null;
            paiCustomFragment.swipeRefreshLayout = null;
            paiCustomFragment.recyclerView = null;
            paiCustomFragment.mainTabBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
