/*
 * Hand-written binding for the city-manager screen: the constructor finds the toolbar, the add
 * button and the city list under root once. With zero local fields and no variables, there is
 * nothing to rebind, and setVariable falls back to the base, which returns false.
 */
package com.velvadex.lib_weather.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.lib_weather.R;

/** Hand-written binding of R.layout.activity_city_manager (no binding compiler runs in this build). */
public class ActivityCityManagerBinding extends BaseBinding {
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView ivAdd;
    @NonNull public final RecyclerView cityRecyclerView;

    public ActivityCityManagerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        ivAdd = root.findViewById(R.id.iv_add);
        cityRecyclerView = root.findViewById(R.id.city_recycler_view);
    }
}
