package com.velvadex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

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
        invalidateAll();
    }

    private static NormalListItemBinding row(DataBindingComponent bindingComponent, View root, int id) {
        return new NormalListItemBinding(bindingComponent, root.findViewById(id));
    }

    private NormalListItemBinding[] rows() {
        return new NormalListItemBinding[] {deviceCheck, deviceCool, deviceOneSpeed, phoneSpeed, protectCheck, rubbishClean, savePower};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        for (NormalListItemBinding row : rows()) {
            row.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (NormalListItemBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (NormalListItemBinding row : rows()) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; a pass clears the flag and runs the rows.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        for (NormalListItemBinding row : rows()) {
            executeBindingsOn(row);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
