package com.velvadex.lib_base.bases;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings (no binding compiler runs in this build). A subclass looks up
 * its views in its constructor; one that binds variables writes its views in bind(), which runs on
 * the next executeBindings pass after invalidateAll() or a change of an observed field.
 */
public abstract class BaseBinding extends ViewDataBinding {
    private boolean pending = true;

    protected BaseBinding(@Nullable DataBindingComponent component, @NonNull View root, int localFieldCount) {
        super(component, root, localFieldCount);
        setRootTag(root);
    }

    protected void bind() {
    }

    @Override
    protected void executeBindings() {
        pending = false;
        bind();
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        pending = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
