/*
 * Holds the weather tab's views: the city label, the page indicator, the ViewPager2 of city pages,
 * the add button and a DynamicWeatherView, all found once by id in the constructor. The binding
 * only exposes these views. Nothing here links the indicator or the city label to the pager's
 * current page, so whoever owns the binding has to keep them in step.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;
import com.velvadex.weather.view.PageIndicatorView;
import com.weather.dynamic.DynamicWeatherView;

/** Hand-written binding of R.layout.fragment_weather_layout (no binding compiler runs in this build). */
public class FragmentWeatherLayoutBinding extends BaseBinding {
    @NonNull public final TextView tvCity;
    @NonNull public final PageIndicatorView indicator;
    @NonNull public final ViewPager2 weatherViewpager;
    @NonNull public final ImageView ivAdd;
    @NonNull public final DynamicWeatherView dynamicView;

    public FragmentWeatherLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        tvCity = root.findViewById(R.id.tv_city);
        indicator = root.findViewById(R.id.indicator);
        weatherViewpager = root.findViewById(R.id.weather_viewpager);
        ivAdd = root.findViewById(R.id.iv_add);
        dynamicView = root.findViewById(R.id.dynamic_view);
    }
}
