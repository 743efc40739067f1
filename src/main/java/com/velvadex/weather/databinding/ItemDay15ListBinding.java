/*
 * Binds one WeatherDailyBean day to a row of the daily forecast list, writing its weekday, short
 * date, weather text and temperature range into the text views.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.lib_weather.bean.WeatherDailyBean;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.item_day_15_list (no binding compiler runs in this build): variable 8 is the day. */
public class ItemDay15ListBinding extends ItemBinding<WeatherDailyBean.Result.Daily> {
    @NonNull public final TextView itemWeek;
    @NonNull public final TextView itemDate;
    @NonNull public final ImageView itemImgDay;
    @NonNull public final TextView itemTextDay;
    @NonNull public final TextView itemTemp;

    public ItemDay15ListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 8);
        itemWeek = root.findViewById(R.id.item_week);
        itemDate = root.findViewById(R.id.item_date);
        itemImgDay = root.findViewById(R.id.item_img_day);
        itemTextDay = root.findViewById(R.id.item_text_day);
        itemTemp = root.findViewById(R.id.item_temp);
    }

    @Override
    protected void bind(@NonNull WeatherDailyBean.Result.Daily day) {
        itemWeek.setText(day.getShortWeek());
        // Drops the first five characters and turns dashes into slashes, so a value of the form
        // yyyy-MM-dd shows as MM/dd. A string shorter than five characters throws
        // StringIndexOutOfBoundsException.
        itemDate.setText(day.getDate().substring(5).replace('-', '/'));
        itemTextDay.setText(day.getText_day());
        // The range puts the low value first, so a low of 12 and a high of 20 reads 12° ~ 20°.
        itemTemp.setText(day.getLow() + "° ~ " + day.getHigh() + "°");
    }
}
