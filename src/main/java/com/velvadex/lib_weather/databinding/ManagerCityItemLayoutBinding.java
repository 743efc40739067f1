/*
 * Row binding for an added city: the constructor finds the row container, the delete control and
 * two text views. bind shows the name and district once BR.item is set. observed is not
 * overridden, so the item is read only when it is set, not watched for changes.
 */
package com.velvadex.lib_weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.app.BR;
import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.lib_weather.R;
import com.velvadex.lib_weather.bean.ManagerCity;

/** Hand-written binding of R.layout.manager_city_item_layout (no binding compiler runs in this build). */
public class ManagerCityItemLayoutBinding extends ItemBinding<ManagerCity> {
    /**
     * bind never touches cityLayout or cityDelete; any listeners on them are attached from outside
     * this class.
     */
    @NonNull public final View cityLayout;
    @NonNull public final View cityDelete;
    @NonNull public final TextView cityName;
    @NonNull public final TextView cityDistrict;

    public ManagerCityItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, BR.item);
        cityLayout = root.findViewById(R.id.city_layout);
        cityDelete = root.findViewById(R.id.city_delete);
        cityName = root.findViewById(R.id.city_name);
        cityDistrict = root.findViewById(R.id.city_district);
    }

    @Override
    protected void bind(@NonNull ManagerCity item) {
        cityName.setText(item.getName());
        cityDistrict.setText(item.getDistrict());
    }
}
