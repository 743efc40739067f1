package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;
import com.velvadex.weather.bean.AppInfoBean;

/** Hand-written binding of R.layout.rv_item_app_layout (no binding compiler runs in this build). */
public class RvItemAppLayoutBinding extends BaseBinding {
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvSize;
    @Nullable private AppInfoBean item;

    public RvItemAppLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
        tvSize = root.findViewById(R.id.tv_size);
    }

    /** Variable 1 is the row's AppInfoBean (AppAdapter's brId). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 1) return false;
        item = (AppInfoBean) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        if (item == null) return;
        ivIcon.setImageDrawable(item.getIcon().get());
        tvName.setText(item.getName().get());
        tvSize.setText(item.getSize().get());
    }
}
