/*
 * Binds one AppInfoBean to a row of the scanned app list, showing its icon, name and size, using
 * variable id 1.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.weather.R;
import com.velvadex.weather.bean.AppInfoBean;

/** Hand-written binding of R.layout.rv_item_app_layout (no binding compiler runs in this build). */
public class RvItemAppLayoutBinding extends ItemBinding<AppInfoBean> {
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvSize;

    public RvItemAppLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 1);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
        tvSize = root.findViewById(R.id.tv_size);
    }

    @Override
    protected void bind(@NonNull AppInfoBean item) {
        // Each ObservableField is read once with get() when bind runs. A null icon clears the
        // ImageView, and a null name or size leaves the TextView empty. Unlike
        // RvItemCheckLayoutBinding, this class does not override observed().
        ivIcon.setImageDrawable(item.getIcon().get());
        tvName.setText(item.getName().get());
        tvSize.setText(item.getSize().get());
    }
}
