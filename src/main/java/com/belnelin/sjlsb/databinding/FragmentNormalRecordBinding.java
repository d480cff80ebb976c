/*
 * Exposes three non-null views of a layout, a SwipeRefreshLayout, a RecyclerView and a
 * ListInitView, with no bound variables. The constructor takes them in that order and stores each
 * in the final field of the same type, so a subclass must pass them in that sequence.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.sjlsb.widget.ListInitView;

public abstract class FragmentNormalRecordBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ListInitView listInitView;

    public FragmentNormalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ListInitView listInitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.listInitView = listInitView;
    }
}
