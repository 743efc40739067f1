/*
 * Row binding for a selectable city. ItemBinding delivers the item under BR.item. observed returns
 * the item's select flag, so changing that flag schedules a rebind. bind copies the name and the
 * selection state onto one TextView.
 */
package com.velvadex.lib_weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.core.app.BR;
import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.lib_weather.R;
import com.velvadex.lib_weather.bean.CityItem;

/**
 * Hand-written binding of R.layout.city_item_layout (no binding compiler runs in this build):
 * the name, shown selected while item.select is set.
 */
public class CityItemLayoutBinding extends ItemBinding<CityItem> {
    @NonNull public final TextView cityName;

    public CityItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, BR.item);
        cityName = root.findViewById(R.id.city_name);
    }

    @Override
    protected Observable observed(@NonNull CityItem item) {
        // The returned flag is registered as local field 0; when it changes, the row rebinds and
        // the selected state is read again.
        return item.getSelect();
    }

    @Override
    protected void bind(@NonNull CityItem item) {
        cityName.setText(item.getName());
        // setSelected sets the view's selected state, which state-list drawables and colors
        // respond to.
        cityName.setSelected(item.getSelect().get());
    }
}
