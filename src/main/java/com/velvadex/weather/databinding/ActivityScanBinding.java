/*
 * Holds the views of the app scan screen: a ScanView with a title and subtitle, the app list, a
 * clean button and two ConstraintLayout Groups. Every field is set once by id in the constructor
 * and is final, so a view that is replaced later would not be seen through the binding.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;
import com.velvadex.weather.view.ScanView;

/** Hand-written binding of R.layout.activity_scan (no binding compiler runs in this build). */
public class ActivityScanBinding extends BaseBinding {
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once. groupScan
     * and groupList therefore let the caller switch between the scanning state and the list state
     * with one call on each group.
     */
    @NonNull public final Group groupScan;
    @NonNull public final Group groupList;
    @NonNull public final ScanView ivScan;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final RecyclerView rvApp;
    @NonNull public final Button btClean;

    public ActivityScanBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        groupScan = root.findViewById(R.id.group_scan);
        groupList = root.findViewById(R.id.group_list);
        ivScan = root.findViewById(R.id.iv_scan);
        toolbar = root.findViewById(R.id.toolbar);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        rvApp = root.findViewById(R.id.rv_app);
        btClean = root.findViewById(R.id.bt_clean);
    }
}
