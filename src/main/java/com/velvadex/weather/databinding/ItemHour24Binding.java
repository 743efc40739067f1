/*
 * Binds one WeatherHourlyBean hour to a cell of the hourly list, writing its display time and
 * temperature. itemImg and wind are exposed as fields, but bind does not write them, so anything
 * they show comes from the layout or from other code.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.lib_weather.bean.WeatherHourlyBean;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.item_hour_24 (no binding compiler runs in this build): variable 9 is the hour. */
public class ItemHour24Binding extends ItemBinding<WeatherHourlyBean.Result.Hour> {
    @NonNull public final TextView itemTime;
    @NonNull public final ImageView itemImg;
    @NonNull public final TextView itemTemp;
    @NonNull public final TextView wind;

    public ItemHour24Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 9);
        itemTime = root.findViewById(R.id.item_time);
        itemImg = root.findViewById(R.id.item_img);
        itemTemp = root.findViewById(R.id.item_temp);
        wind = root.findViewById(R.id.wind);
    }

    @Override
    protected void bind(@NonNull WeatherHourlyBean.Result.Hour hour) {
        itemTime.setText(hour.getShowTime());
        // The degree sign is appended to whatever the getter returns, so a temperature of 18 shows
        // as 18°.
        itemTemp.setText(hour.getTemperature() + "°");
    }
}
