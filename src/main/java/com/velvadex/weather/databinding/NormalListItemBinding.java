/*
 * Holds the icon and title of one list row, found by id under the row's root.
 * FragmentMainCleanBindingImpl builds one of these for each included row and passes the include's
 * view as root, so the same two ids resolve separately in every row.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.normal_list_item (no binding compiler runs in this build). */
public class NormalListItemBinding extends BaseBinding {
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvTitle;

    public NormalListItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
