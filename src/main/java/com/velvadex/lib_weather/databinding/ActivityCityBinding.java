/*
 * Hand-written binding that looks up the toolbar and three lists in its root view once, when it is
 * constructed. It has no local fields to observe and binds no variables, so setVariable falls back
 * to the base and returns false.
 */
package com.velvadex.lib_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.lib_weather.R;

/** Hand-written binding of R.layout.activity_city (no binding compiler runs in this build). */
public class ActivityCityBinding extends BaseBinding {
    @NonNull public final Toolbar toolbar;
    @NonNull public final RecyclerView rvProvince;
    @NonNull public final RecyclerView rvDistrict;
    @NonNull public final RecyclerView rvCounty;

    /**
     * Expects a root inflated from activity_city, because every view is looked up by id under that
     * root only.
     */
    public ActivityCityBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        rvProvince = root.findViewById(R.id.rv_province);
        rvDistrict = root.findViewById(R.id.rv_district);
        rvCounty = root.findViewById(R.id.rv_county);
    }
}
