package com.velvadex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.weather.R;

/**
 * Hand-written Impl of fragment_main_clean (no binding compiler runs in this build): each row is the
 * binding of an included normal_list_item, found by the include's id.
 */
public class FragmentMainCleanBindingImpl extends FragmentMainCleanBinding {

    public FragmentMainCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , row(bindingComponent, root, R.id.device_check)
            , row(bindingComponent, root, R.id.device_cool)
            , row(bindingComponent, root, R.id.device_one_speed)
            , row(bindingComponent, root, R.id.phone_speed)
            , row(bindingComponent, root, R.id.protect_check)
            , row(bindingComponent, root, R.id.rubbish_clean)
            , row(bindingComponent, root, R.id.save_power)
            );
        setRootTag(root);
    }

    private static NormalListItemBinding row(DataBindingComponent bindingComponent, View root, int id) {
        return new NormalListItemBinding(bindingComponent, root.findViewById(id));
    }

    /** The rows bind no variables, so there is nothing to bind here either. */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
