package com.velvadex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;

/** Hand-written binding of R.layout.activity_second (no binding compiler runs in this build). */
public class ActivitySecondBinding extends BaseBinding {
    public ActivitySecondBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
    }
}
