/*
 * Holds the views of the check screen, each found once by id when the binding is built. runChecks
 * in CheckActivity drives them: it sets the toolbar title and the status text, starts and stops
 * the Lottie animation, and fills the list.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.activity_check (no binding compiler runs in this build). */
public class ActivityCheckBinding extends BaseBinding {
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvDoing;
    @NonNull public final LottieAnimationView ivLottie;
    /**
     * rvCheck gets no adapter here; runChecks gives it a CheckAdapter over rv_item_check_layout
     * rows.
     */
    @NonNull public final RecyclerView rvCheck;

    public ActivityCheckBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        tvDoing = root.findViewById(R.id.tv_doing);
        ivLottie = root.findViewById(R.id.iv_lottie);
        rvCheck = root.findViewById(R.id.rv_check);
    }
}
