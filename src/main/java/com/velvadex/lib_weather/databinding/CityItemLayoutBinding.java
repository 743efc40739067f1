package com.velvadex.lib_weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.app.BR;
import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.lib_weather.R;
import com.velvadex.lib_weather.bean.CityItem;

/**
 * Hand-written binding of R.layout.city_item_layout (no binding compiler runs in this build):
 * the name, shown selected while item.select is set.
 */
public class CityItemLayoutBinding extends BaseBinding {
    @NonNull public final TextView cityName;
    @Nullable private CityItem item;

    public CityItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 1);
        cityName = root.findViewById(R.id.city_name);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.item) return false;
        item = (CityItem) variable;
        updateRegistration(0, item == null ? null : item.getSelect());
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        if (item == null) return;
        cityName.setText(item.getName());
        cityName.setSelected(item.getSelect().get());
    }
}
