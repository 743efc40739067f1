/*
 * Binds one CheckBean to a row of the check list, using variable id 4, the same id runChecks
 * passes to CheckAdapter.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.weather.R;
import com.velvadex.weather.bean.CheckBean;

/** Hand-written binding of R.layout.rv_item_check_layout (no binding compiler runs in this build). */
public class RvItemCheckLayoutBinding extends ItemBinding<CheckBean> {
    @NonNull public final TextView tvName;
    @NonNull public final ImageView ivDone;

    public RvItemCheckLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 4);
        tvName = root.findViewById(R.id.tv_name);
        ivDone = root.findViewById(R.id.iv_done);
    }

    /**
     * Returns the complete flag as the Observable to watch, so when runChecks sets the flag, the
     * change can reach a row that has already been bound.
     */
    @Override
    protected Observable observed(@NonNull CheckBean item) {
        return item.getComplete();
    }

    @Override
    protected void bind(@NonNull CheckBean item) {
        tvName.setText(item.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so the row's size is the same before
        // and after the check completes.
        ivDone.setVisibility(item.getComplete().get() ? View.VISIBLE : View.INVISIBLE);
    }
}
