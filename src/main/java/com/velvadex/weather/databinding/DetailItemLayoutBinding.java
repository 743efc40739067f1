/*
 * Exposes the views of the detail_item_layout resource (an ImageView and two TextViews) and three
 * bindable values: an icon, a name and a value. The setters are abstract, so a subclass stores
 * each value and schedules a rebind. Instances come from the static inflate and bind methods,
 * which all route to ViewDataBinding with R.layout.detail_item_layout and use DataBindingUtil's
 * default component unless one is passed.
 */
package com.velvadex.weather.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvadex.weather.R;

public abstract class DetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Each getter below returns its field exactly as stored, so the value stays null until the
   * matching setter runs.
   */
  @Bindable
  public String mValue;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mName;

  /**
   * The views arrive already located in the inflated layout, and _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public DetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView nameTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameTv = nameTv;
    this.valueTv = valueTv;
  }

  /**
   * Abstract so that the subclass can set the matching dirty bit and request a rebind besides
   * storing the value.
   */
  public abstract void setValue(@Nullable String value);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with it false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<DetailItemLayoutBinding>inflateInternal(inflater, R.layout.detail_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailItemLayoutBinding>inflateInternal(inflater, R.layout.detail_item_layout, root, attachToRoot, component);
  }

  public static DetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout; the cast relies on the
    // layout id selecting this binding type.
    return (DetailItemLayoutBinding)bind(component, view, R.layout.detail_item_layout);
  }
}
