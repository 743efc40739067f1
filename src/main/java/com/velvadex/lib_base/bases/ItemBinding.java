package com.velvadex.lib_base.bases;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * A hand-written binding of one item: the item comes in as variable variableId and bind(item) shows
 * it on the next pass, again whenever the observable field that observed(item) names changes.
 */
public abstract class ItemBinding<T> extends BaseBinding {
    private final int variableId;
    @Nullable private T item;

    protected ItemBinding(@Nullable DataBindingComponent component, @NonNull View root, int variableId) {
        super(component, root, 1);
        this.variableId = variableId;
    }

    @Nullable
    protected Observable observed(@NonNull T item) {
        return null;
    }

    protected abstract void bind(@NonNull T item);

    @Override
    protected void bind() {
        if (item != null) bind(item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != this.variableId) return false;
        item = (T) variable;
        updateRegistration(0, item == null ? null : observed(item));
        invalidateAll();
        return true;
    }
}
