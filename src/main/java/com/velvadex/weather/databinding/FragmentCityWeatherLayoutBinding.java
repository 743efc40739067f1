/*
 * Exposes the views of the fragment_city_weather_layout resource: text views, two MyRecyclerView
 * lists, an ImageView, a ScrollView and a SunriseSunsetView. It also holds four bindable data
 * objects, typed as nested classes of AirNowBean, WeatherDailyBean, WeatherNowBean and
 * LifeSuggestionBean. Each data object is set through an abstract setter left to a subclass, while
 * the getters just return the stored field. Instances come from the static inflate and bind
 * methods, each resolving to ViewDataBinding with R.layout.fragment_city_weather_layout and the
 * default component unless one is passed.
 */
package com.velvadex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.tianma8023.ssv.SunriseSunsetView;
import com.velvadex.lib_weather.bean.AirNowBean;
import com.velvadex.lib_weather.bean.LifeSuggestionBean;
import com.velvadex.lib_weather.bean.WeatherDailyBean;
import com.velvadex.lib_weather.bean.WeatherNowBean;
import com.velvadex.weather.R;
import com.velvadex.weather.view.MyRecyclerView;

public abstract class FragmentCityWeatherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView airQuality;

  @NonNull
  public final TextView airTitle;

  /**
   * This class gives neither MyRecyclerView list an adapter, so whoever owns the binding must
   * attach one.
   */
  @NonNull
  public final MyRecyclerView day15Rv;

  @NonNull
  public final TextView day15Title;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final MyRecyclerView hour24Rv;

  @NonNull
  public final TextView hour24Title;

  @NonNull
  public final TextView lifeTitle;

  @NonNull
  public final TextView nowAirQuality;

  @NonNull
  public final TextView nowFeelTemp;

  @NonNull
  public final ImageView nowImg;

  @NonNull
  public final TextView nowTemp;

  @NonNull
  public final TextView nowTempUnit;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Held like any other view; this class passes it no value.
   */
  @NonNull
  public final SunriseSunsetView ssv;

  @NonNull
  public final TextView sunTitle;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  @NonNull
  public final TextView todayDes;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final TextView updateTime;

  /**
   * The four bindable fields are public, but their setters are abstract here, leaving storing and
   * rebinding to a subclass; a direct write to a field bypasses the setter.
   */
  @Bindable
  public AirNowBean.Result.Air.City mCityAir;

  @Bindable
  public WeatherDailyBean.Result.Daily mNowDay;

  @Bindable
  public WeatherNowBean.Result.Now mNowWeath;

  @Bindable
  public LifeSuggestionBean.Result.Suggestion mSuggestion;

  /**
   * Every view arrives already found in the inflated layout and is stored in a final field;
   * _localFieldCount passes through to ViewDataBinding unchanged.
   */
  public FragmentCityWeatherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airQuality, TextView airTitle, MyRecyclerView day15Rv,
      TextView day15Title, TextView detailTitle, MyRecyclerView hour24Rv, TextView hour24Title,
      TextView lifeTitle, TextView nowAirQuality, TextView nowFeelTemp, ImageView nowImg,
      TextView nowTemp, TextView nowTempUnit, TextView nowText, ScrollView scrollView,
      SunriseSunsetView ssv, TextView sunTitle, TextView tempMax, TextView tempMin,
      TextView todayDes, TextView todayTitle, TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airQuality = airQuality;
    this.airTitle = airTitle;
    this.day15Rv = day15Rv;
    this.day15Title = day15Title;
    this.detailTitle = detailTitle;
    this.hour24Rv = hour24Rv;
    this.hour24Title = hour24Title;
    this.lifeTitle = lifeTitle;
    this.nowAirQuality = nowAirQuality;
    this.nowFeelTemp = nowFeelTemp;
    this.nowImg = nowImg;
    this.nowTemp = nowTemp;
    this.nowTempUnit = nowTempUnit;
    this.nowText = nowText;
    this.scrollView = scrollView;
    this.ssv = ssv;
    this.sunTitle = sunTitle;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
    this.todayDes = todayDes;
    this.todayTitle = todayTitle;
    this.updateTime = updateTime;
  }

  public abstract void setCityAir(@Nullable AirNowBean.Result.Air.City CityAir);

  public abstract void setNowDay(@Nullable WeatherDailyBean.Result.Daily NowDay);

  public abstract void setNowWeath(@Nullable WeatherNowBean.Result.Now NowWeath);

  public abstract void setSuggestion(@Nullable LifeSuggestionBean.Result.Suggestion Suggestion);

  /**
   * Returns whatever was last stored in mCityAir, which is null until the field is first set.
   */
  @Nullable
  public AirNowBean.Result.Air.City getCityAir() {
    return mCityAir;
  }

  @Nullable
  public WeatherDailyBean.Result.Daily getNowDay() {
    return mNowDay;
  }

  @Nullable
  public WeatherNowBean.Result.Now getNowWeath() {
    return mNowWeath;
  }

  @Nullable
  public LifeSuggestionBean.Result.Suggestion getSuggestion() {
    return mSuggestion;
  }

  @NonNull
  public static FragmentCityWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as a fragment does when it returns the view from onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCityWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not turned into layout
    // parameters.
    return ViewDataBinding.<FragmentCityWeatherLayoutBinding>inflateInternal(inflater, R.layout.fragment_city_weather_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCityWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityWeatherLayoutBinding>inflateInternal(inflater, R.layout.fragment_city_weather_layout, root, attachToRoot, component);
  }

  public static FragmentCityWeatherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityWeatherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree of this layout; the cast assumes the layout id resolves to
    // this binding type.
    return (FragmentCityWeatherLayoutBinding)bind(component, view, R.layout.fragment_city_weather_layout);
  }
}
