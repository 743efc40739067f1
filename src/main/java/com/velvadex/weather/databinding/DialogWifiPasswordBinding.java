/*
 * Holds the views of the dialog_wifi_password layout: the wifiName, wifiCancel and wifiOk text
 * views and the wifiPassword edit text, each a final field set once in the constructor. The layout
 * declares no bindable variables, so callers read and write these views directly. The static
 * inflate and bind methods route to ViewDataBinding with R.layout.dialog_wifi_password and use
 * DataBindingUtil's default component unless one is passed.
 */
package com.velvadex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.weather.R;

public abstract class DialogWifiPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView wifiCancel;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView wifiOk;

  @NonNull
  public final EditText wifiPassword;

  /**
   * The parameters run alphabetically by field name, which differs from the index order of the
   * subclass's bindings array, where wifiName is slot 1.
   */
  public DialogWifiPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView wifiCancel, TextView wifiName, TextView wifiOk, EditText wifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiCancel = wifiCancel;
    this.wifiName = wifiName;
    this.wifiOk = wifiOk;
    this.wifiPassword = wifiPassword;
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWifiPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWifiPasswordBinding>inflateInternal(inflater, R.layout.dialog_wifi_password, root, attachToRoot, component);
  }

  public static DialogWifiPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWifiPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes the layout id yields
    // this binding type.
    return (DialogWifiPasswordBinding)bind(component, view, R.layout.dialog_wifi_password);
  }
}
