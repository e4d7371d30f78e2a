/*
 * An abstract base for fragments that observe MyResponse replies. onChanged forwards each reply to
 * onResponse, which does nothing until a subclass overrides it. bindView keeps the data binding
 * that getBinding later returns.
 */
package com.food.kwikfood.merchant.activity.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.food.kwikfood.merchant.activity.common.model.MyResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class CommonNewFragment extends Fragment implements Observer<MyResponse<?>> {

    private ViewDataBinding binding;

    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    /**
     * Stores the binding, then returns its root, the view form that Fragment.onCreateView expects;
     * getBinding returns null until this has run.
     */
    public final View bindView(ViewDataBinding viewDataBinding) {
        Intrinsics.checkParameterIsNotNull(viewDataBinding, "viewDataBinding");
        this.binding = viewDataBinding;
        View root = viewDataBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "viewDataBinding.root");
        return root;
    }

    @Override
    public void onChanged(MyResponse<?> response) {
        onResponse(response);
    }

    // Called with every reply of the view models this fragment observes.
    public void onResponse(MyResponse<?> response) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    // Drops cached view lookups.
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The cache may never have been created, so a null map is skipped.
        if (cache != null) {
            cache.clear();
        }
    }
}
