// Stand-in for the wifi helper library's network entry (com.wifi.wifimanager.IWifi); only the members the app calls.
package com.wifi.wifimanager;

import java.io.Serializable;

/** One network of the wifi list; Serializable so that an Intent can carry it. */
public interface IWifi extends Serializable {
    /** The name shown for the network. */
    String name();

    /** The network's SSID, without quotes. */
    String SSID();

    /** The kind of entry: "head" for the list's header entry. */
    String type();

    boolean isConnected();

    /** Signal strength; higher is stronger. */
    int level();

    /** The kind of password the network asks for (e.g. "WPA2-PSK"); "" for an open network. */
    String psw();

    /** Whether the device has the network saved. */
    boolean isSaved();
}
