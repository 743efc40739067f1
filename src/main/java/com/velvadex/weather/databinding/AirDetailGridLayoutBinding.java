/*
 * Binds one AirNowBean city reading to six text cells. setCity stores the city under variable id
 * 6, the same id handed to ItemBinding in the constructor. bind then writes each cell from the
 * non-null city as a label, a line break and the value.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.lib_weather.bean.AirNowBean;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.air_detail_grid_layout (no binding compiler runs in this build): the pollutants of the city's air. */
public class AirDetailGridLayoutBinding extends ItemBinding<AirNowBean.Result.Air.City> {
    @NonNull public final TextView airPm25;
    @NonNull public final TextView airPm10;
    @NonNull public final TextView airSo2;
    @NonNull public final TextView airNo2;
    @NonNull public final TextView airCo;
    @NonNull public final TextView airO3;

    public AirDetailGridLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 6);
        airPm25 = root.findViewById(R.id.air_pm25);
        airPm10 = root.findViewById(R.id.air_pm10);
        airSo2 = root.findViewById(R.id.air_so2);
        airNo2 = root.findViewById(R.id.air_no2);
        airCo = root.findViewById(R.id.air_co);
        airO3 = root.findViewById(R.id.air_o3);
    }

    /**
     * Callers must pass 6 here, not some other id, because the constructor registered the city
     * under 6.
     */
    public void setCity(@Nullable AirNowBean.Result.Air.City city) {
        setVariable(6, city);
    }

    @Override
    protected void bind(@NonNull AirNowBean.Result.Air.City city) {
        // Java string concatenation prints any value, so a pm25 of 35 shows PM2.5 on the first
        // line and 35 on the second; a null value would appear as the text null.
        airPm25.setText("PM2.5\n" + city.getPm25());
        airPm10.setText("PM10\n" + city.getPm10());
        airSo2.setText("SO₂\n" + city.getSo2());
        airNo2.setText("NO₂\n" + city.getNo2());
        airCo.setText("CO\n" + city.getCo());
        airO3.setText("O₃\n" + city.getO3());
    }
}
