package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;
import com.velvadex.weather.bean.CheckBean;

/** Hand-written binding of R.layout.rv_item_check_layout (no binding compiler runs in this build). */
public class RvItemCheckLayoutBinding extends BaseBinding {
    @NonNull public final TextView tvName;
    @NonNull public final ImageView ivDone;
    @Nullable private CheckBean item;

    public RvItemCheckLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 1);
        tvName = root.findViewById(R.id.tv_name);
        ivDone = root.findViewById(R.id.iv_done);
    }

    /** Variable 4 is the row's CheckBean (CheckAdapter's brId); the done mark follows its complete. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 4) return false;
        item = (CheckBean) variable;
        updateRegistration(0, item == null ? null : item.getComplete());
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        if (item == null) return;
        tvName.setText(item.getName());
        ivDone.setVisibility(item.getComplete().get() ? View.VISIBLE : View.INVISIBLE);
    }
}
