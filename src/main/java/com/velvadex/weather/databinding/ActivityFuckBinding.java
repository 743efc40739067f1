/*
 * Holds the views of the activity_fuck screen, the RadioGroup rgFuck and a commit button, both
 * found once by id in the constructor.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.activity_fuck (no binding compiler runs in this build). */
public class ActivityFuckBinding extends BaseBinding {
    @NonNull public final Button btCommit;
    @NonNull public final RadioGroup rgFuck;

    public ActivityFuckBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // bt_commit is also used in ActivityFeedBinding, but the lookup runs only under this root,
        // so each screen gets its own button.
        btCommit = root.findViewById(R.id.bt_commit);
        rgFuck = root.findViewById(R.id.rg_fuck);
    }
}
