/*
 * Holds the main screen's ViewPager2 of pages and its bottom TabLayout, both found once by id in
 * the constructor. Nothing here links the tabs to the pages; whoever uses the binding has to
 * connect the two.
 */
package com.velvadex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.activity_main (no binding compiler runs in this build). */
public class ActivityMainBinding extends BaseBinding {
    @NonNull public final ViewPager2 mainViewpager;
    @NonNull public final TabLayout bottomTab;

    public ActivityMainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mainViewpager = root.findViewById(R.id.main_viewpager);
        bottomTab = root.findViewById(R.id.bottom_tab);
    }
}
