/*
 * Holds the two views of the feed screen, a text input and a commit button, each found once by id
 * in the constructor.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.activity_feed (no binding compiler runs in this build). */
public class ActivityFeedBinding extends BaseBinding {
    @NonNull public final Button btCommit;
    @NonNull public final EditText etContent;

    public ActivityFeedBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // The layout must contain both ids, because findViewById returns null for an id it cannot
        // find and the field would keep that null.
        btCommit = root.findViewById(R.id.bt_commit);
        etContent = root.findViewById(R.id.et_content);
    }
}
