/*
 * Declares the binding for the fragment_main_clean layout and exposes seven included list item
 * bindings as public final fields. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate the layout
 * through inflateInternal. bind casts the result of binding an existing view to the same layout
 * ID.
 */
package com.velvadex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.weather.R;

public abstract class FragmentMainCleanBinding extends ViewDataBinding {
  @NonNull
  public final NormalListItemBinding deviceCheck;

  @NonNull
  public final NormalListItemBinding deviceCool;

  @NonNull
  public final NormalListItemBinding deviceOneSpeed;

  @NonNull
  public final NormalListItemBinding phoneSpeed;

  @NonNull
  public final NormalListItemBinding protectCheck;

  @NonNull
  public final NormalListItemBinding rubbishClean;

  @NonNull
  public final NormalListItemBinding savePower;

  /**
   * Subclasses pass the included bindings in this parameter order. Each field is assigned once
   * here.
   */
  public FragmentMainCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalListItemBinding deviceCheck, NormalListItemBinding deviceCool,
      NormalListItemBinding deviceOneSpeed, NormalListItemBinding phoneSpeed,
      NormalListItemBinding protectCheck, NormalListItemBinding rubbishClean,
      NormalListItemBinding savePower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCheck = deviceCheck;
    this.deviceCool = deviceCool;
    this.deviceOneSpeed = deviceOneSpeed;
    this.phoneSpeed = phoneSpeed;
    this.protectCheck = protectCheck;
    this.rubbishClean = rubbishClean;
    this.savePower = savePower;
  }

  @NonNull
  public static FragmentMainCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout as a standalone view.
    return ViewDataBinding.<FragmentMainCleanBinding>inflateInternal(inflater, R.layout.fragment_main_clean, null, false, component);
  }

  @NonNull
  public static FragmentMainCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentMainCleanBinding>inflateInternal(inflater, R.layout.fragment_main_clean, root, attachToRoot, component);
  }

  public static FragmentMainCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout ID. The cast expects the view to come from
    // fragment_main_clean.
    return (FragmentMainCleanBinding)bind(component, view, R.layout.fragment_main_clean);
  }
}
