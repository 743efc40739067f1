/*
 * Holds the wifi header: the current network's info block with name, speed and signal, two check
 * entries inside that block, and the included fragment_main_clean wrapped in its own binding. The
 * constructor finds the views in order, so the later lookups can use wifiInfoLay, which is
 * assigned before them.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.BaseBinding;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.layout_wifi_head (no binding compiler runs in this build). */
public class LayoutWifiHeadBinding extends BaseBinding {
    @NonNull public final View wifiInfoLay;
    @NonNull public final TextView wifiName;
    @NonNull public final TextView wifiSpeed;
    @NonNull public final TextView signalStrength;
    @NonNull public final TextView protectCheck;
    @NonNull public final TextView deviceCheck;
    @NonNull public final FragmentMainCleanBinding layoutMainFuntion;

    public LayoutWifiHeadBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        wifiInfoLay = root.findViewById(R.id.wifi_info_lay);
        wifiName = root.findViewById(R.id.wifi_name);
        wifiSpeed = root.findViewById(R.id.wifi_speed);
        signalStrength = root.findViewById(R.id.signal_strength);
        // The included fragment_main_clean has rows with the same two ids, so these are looked up in wifiInfoLay.
        protectCheck = wifiInfoLay.findViewById(R.id.protect_check);
        deviceCheck = wifiInfoLay.findViewById(R.id.device_check);
        // The include's root view is handed to FragmentMainCleanBindingImpl, which finds its seven
        // rows under that view only; component is passed on unchanged.
        layoutMainFuntion = new FragmentMainCleanBindingImpl(component, root.findViewById(R.id.layout_main_funtion));
    }
}
