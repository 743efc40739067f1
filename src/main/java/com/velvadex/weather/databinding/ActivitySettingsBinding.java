/*
 * Holds the settings screen's two LinearLayout rows, llFeed and llFuck, found once by id.
 * FragmentMineLayoutBinding uses the same ids, and each binding finds them only under its own
 * root.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.activity_settings (no binding compiler runs in this build). */
public class ActivitySettingsBinding extends BaseBinding {
    @NonNull public final LinearLayout llFeed;
    @NonNull public final LinearLayout llFuck;

    public ActivitySettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        llFeed = root.findViewById(R.id.ll_feed);
        llFuck = root.findViewById(R.id.ll_fuck);
    }
}
