/*
 * Holds the views of the mine tab: four clickable LinearLayout rows and the version label, each
 * found once by id when the binding is built.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.fragment_mine_layout (no binding compiler runs in this build). */
public class FragmentMineLayoutBinding extends BaseBinding {
    @NonNull public final LinearLayout llFeed;
    @NonNull public final LinearLayout llFuck;
    @NonNull public final LinearLayout llPrivacy;
    @NonNull public final LinearLayout llService;
    @NonNull public final TextView tvVersion;

    public FragmentMineLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // ll_feed and ll_fuck also appear in ActivitySettingsBinding. findViewById searches only
        // below this root, so the two bindings never pick up each other's rows.
        llFeed = root.findViewById(R.id.ll_feed);
        llFuck = root.findViewById(R.id.ll_fuck);
        llPrivacy = root.findViewById(R.id.ll_privacy);
        llService = root.findViewById(R.id.ll_service);
        tvVersion = root.findViewById(R.id.tv_version);
    }
}
