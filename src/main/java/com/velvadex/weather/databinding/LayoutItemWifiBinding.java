/*
 * Binds one IWifi network to a list row, showing its name and one status word. The variable id
 * comes from BR.item instead of a numeric literal.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.weather.R;
import com.wifi.wifimanager.IWifi;

import app.core.app.BR;

/** Hand-written binding of R.layout.layout_item_wifi (no binding compiler runs in this build). */
public class LayoutItemWifiBinding extends ItemBinding<IWifi> {
    @NonNull public final TextView tvWifiName;
    @NonNull public final TextView tvWifiState;
    @NonNull public final Button wifiConnect;

    public LayoutItemWifiBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, BR.item);
        tvWifiName = root.findViewById(R.id.tv_wifi_name);
        tvWifiState = root.findViewById(R.id.tv_wifi_state);
        wifiConnect = root.findViewById(R.id.wifi_connect);
    }

    @Override
    protected void bind(@NonNull IWifi item) {
        tvWifiName.setText(item.name());
        String psw = item.psw();
        // The first true test wins. Connected gives 已连接 and saved gives 已保存; otherwise a null or
        // empty password gives 无密码 and any other password gives 密码保护. So a saved network that has
        // a password still shows 已保存.
        tvWifiState.setText(item.isConnected() ? "已连接" : item.isSaved() ? "已保存"
                : psw == null || psw.isEmpty() ? "无密码" : "密码保护");
    }
}
