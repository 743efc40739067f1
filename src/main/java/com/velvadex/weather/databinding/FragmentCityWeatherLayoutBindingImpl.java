/*
 * Binds the city weather layout to four data objects: a life suggestion, the current weather, city
 * air quality and the day's forecast. It formats their fields into text views and passes values on
 * to six included child bindings. Each setter stores its object, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, recomputes only the text whose bit is
 * set, writes it to the views and then runs the child bindings. invalidateAll sets a separate bit
 * that forces every group, plus the fixed icons and labels of the four detail items.
 */
package com.velvadex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.weather.R;

public class FragmentCityWeatherLayoutBindingImpl extends FragmentCityWeatherLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 32 binding slots. Each setIncludes call gives a parent slot, the layout
        // names, the child slots and the layout resources, so the grid in slot 8 gets four detail
        // item layouts in slots 12 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(8, 
            new String[] {"detail_item_layout", "detail_item_layout", "detail_item_layout", "detail_item_layout"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.detail_item_layout, R.layout.detail_item_layout, R.layout.detail_item_layout, R.layout.detail_item_layout});
        // The air grid included under slot 9 lands in slot 16, which the constructor casts to
        // AirDetailGridLayoutBinding.
        sIncludes.setIncludes(9, 
            new String[] {"air_detail_grid_layout"},
            new int[] {16},
            new int[] {R.layout.air_detail_grid_layout});
        // The life index layout under slot 11 goes to slot 17, which the constructor casts to
        // LifeIndexLayoutBinding.
        sIncludes.setIncludes(11, 
            new String[] {"life_index_layout"},
            new int[] {17},
            new int[] {R.layout.life_index_layout});
        // Maps view IDs to slots 18 to 31 so that mapBindings can place views that have an ID but
        // no binding expression. The constructor passes them to the superclass as plain view
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.now_temp_unit, 19);
        sViewsWithIds.put(R.id.now_img, 20);
        sViewsWithIds.put(R.id.update_time, 21);
        sViewsWithIds.put(R.id.today_title, 22);
        sViewsWithIds.put(R.id.hour_24_title, 23);
        sViewsWithIds.put(R.id.hour_24_rv, 24);
        sViewsWithIds.put(R.id.day_15_title, 25);
        sViewsWithIds.put(R.id.day_15_rv, 26);
        sViewsWithIds.put(R.id.sun_title, 27);
        sViewsWithIds.put(R.id.ssv, 28);
        sViewsWithIds.put(R.id.detail_title, 29);
        sViewsWithIds.put(R.id.air_title, 30);
        sViewsWithIds.put(R.id.life_title, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These are the four detail item child bindings. Each gets a fixed icon and label on a full
     * invalidation and a value string from nowWeath.
     */
    @Nullable
    private final com.velvadex.weather.databinding.DetailItemLayoutBinding mboundView81;
    @Nullable
    private final com.velvadex.weather.databinding.DetailItemLayoutBinding mboundView82;
    @Nullable
    private final com.velvadex.weather.databinding.DetailItemLayoutBinding mboundView83;
    @Nullable
    private final com.velvadex.weather.databinding.DetailItemLayoutBinding mboundView84;
    @Nullable
    private final com.velvadex.weather.databinding.AirDetailGridLayoutBinding mboundView91;
    @Nullable
    private final com.velvadex.weather.databinding.LifeIndexLayoutBinding mboundView11;
    /**
     * This is the container view in slot 11 that holds the included life index layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView111;
    @NonNull
    private final android.widget.GridLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 32-element array using sIncludes and
     * sViewsWithIds. The private constructor then reads each slot from that array.
     */
    public FragmentCityWeatherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCityWeatherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The slot
        // views follow in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (com.velvadex.weather.view.MyRecyclerView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.velvadex.weather.view.MyRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (com.github.tianma8023.ssv.SunriseSunsetView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that mapBindings used to find bound views.
        this.airQuality.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.velvadex.weather.databinding.LifeIndexLayoutBinding) bindings[17];
        // Registers each included binding as contained, which ties it to this parent binding.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView8 = (android.widget.GridLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.velvadex.weather.databinding.DetailItemLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.velvadex.weather.databinding.DetailItemLayoutBinding) bindings[13];
        setContainedBinding(this.mboundView82);
        this.mboundView83 = (com.velvadex.weather.databinding.DetailItemLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView83);
        this.mboundView84 = (com.velvadex.weather.databinding.DetailItemLayoutBinding) bindings[15];
        setContainedBinding(this.mboundView84);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.velvadex.weather.databinding.AirDetailGridLayoutBinding) bindings[16];
        setContainedBinding(this.mboundView91);
        this.nowAirQuality.setTag(null);
        this.nowFeelTemp.setTag(null);
        this.nowTemp.setTag(null);
        this.nowText.setTag(null);
        this.tempMax.setTag(null);
        this.tempMin.setTag(null);
        this.todayDes.setTag(null);
        // Links the root view to this binding, then queues the first full binding pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x10 alone rather than OR-ing it in. Every group mask in executeBindings
        // includes 0x10, so all values are still recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Child bindings are invalidated too, so their own values are also refreshed on the next
        // pass.
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView83.invalidateAll();
        mboundView84.invalidateAll();
        mboundView91.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own dirty bits under the lock first, then each child. A
            // pending child makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView83.hasPendingBindings()) {
            return true;
        }
        if (mboundView84.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 15, 14, 6 and 13 are the same IDs the setters pass to notifyPropertyChanged. Any
        // other ID returns false without changing state. An object of the wrong type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setSuggestion((com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion) variable);
        }
        else if (14 == variableId) {
            setNowWeath((com.velvadex.lib_weather.bean.WeatherNowBean.Result.Now) variable);
        }
        else if (6 == variableId) {
            setCityAir((com.velvadex.lib_weather.bean.AirNowBean.Result.Air.City) variable);
        }
        else if (13 == variableId) {
            setNowDay((com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion Suggestion) {
        // Bit 0x1 selects the suggestion group, masked with 0x11, in executeBindings.
        this.mSuggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setNowWeath(@Nullable com.velvadex.lib_weather.bean.WeatherNowBean.Result.Now NowWeath) {
        // Bit 0x2 drives the weather group, masked with 0x12: the four detail values plus
        // nowFeelTemp, nowTemp and nowText.
        this.mNowWeath = NowWeath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCityAir(@Nullable com.velvadex.lib_weather.bean.AirNowBean.Result.Air.City CityAir) {
        // Bit 0x4 drives the air group, masked with 0x14: airQuality, nowAirQuality and the air
        // grid's city.
        this.mCityAir = CityAir;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setNowDay(@Nullable com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily NowDay) {
        // Bit 0x8 drives the daily group, masked with 0x18: tempMax and tempMin.
        this.mNowDay = NowDay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView83.setLifecycleOwner(lifecycleOwner);
        mboundView84.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOf = null;
        java.lang.String temperature = null;
        java.lang.String windDirection = null;
        java.lang.String stringFahrenheitSymbol = null;
        java.lang.String temperatureDirectionColonPressureE = null;
        java.lang.String aqiTemperatureDirectionColonPressureE = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion.Index umbrella = null;
        java.lang.String aqi = null;
        java.lang.String temperatureDirectionColonPressureEText = null;
        java.lang.String details = null;
        java.lang.String feels_like = null;
        com.velvadex.lib_weather.bean.WeatherNowBean.Result.Now nowWeath = mNowWeath;
        java.lang.String quality = null;
        com.velvadex.lib_weather.bean.LifeSuggestionBean.Result.Suggestion suggestion = mSuggestion;
        java.lang.String pressure = null;
        java.lang.String windScaleText = null;
        com.velvadex.lib_weather.bean.AirNowBean.Result.Air.City cityAir = mCityAir;
        java.lang.String text = null;
        com.velvadex.lib_weather.bean.WeatherDailyBean.Result.Daily nowDay = mNowDay;
        java.lang.String temperatureDirectionColonPressureE2 = null;
        java.lang.String lowC = null;
        java.lang.String stringDirectionText = null;
        java.lang.String windDirectionY = null;
        java.lang.String stringValueOf2 = null;
        java.lang.String humidity = null;
        java.lang.String windScale = null;
        java.lang.String nowDayHighText = null;
        java.lang.String nowDayLowText = null;

        // Mask 0x11 combines the suggestion bit with the full-invalidation bit. For example, after
        // only setSuggestion the flags are 0x1: 0x1 & 0x11 is nonzero so this block runs, while
        // 0x1 & 0x12 is 0 so the weather block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                if (suggestion != null) {
                    // read suggestion.umbrella
                    umbrella = suggestion.getUmbrella();
                }
                // umbrella stays null when suggestion is null, so details stays null as well.
                if (umbrella != null) {
                    // read suggestion.umbrella.details
                    details = umbrella.getDetails();
                }
        }
        // In this block, stringFahrenheitSymbol holds the wind direction with a fixed suffix and
        // windDirectionY holds the humidity with a percent sign. stringValueOf2 holds the pressure
        // with "mb", and stringValueOf holds the feels-like text with a degree sign.
        if ((dirtyFlags & 0x12L) != 0) {



                if (nowWeath != null) {
                    // read nowWeath.pressure
                    pressure = nowWeath.getPressure();
                    // read nowWeath.temperature
                    temperature = nowWeath.getTemperature();
                    // read nowWeath.wind_direction
                    windDirection = nowWeath.getWind_direction();
                    // read nowWeath.text
                    text = nowWeath.getText();
                    // read nowWeath.feels_like
                    feels_like = nowWeath.getFeels_like();
                    // read nowWeath.humidity
                    humidity = nowWeath.getHumidity();
                    // read nowWeath.wind_scale
                    windScale = nowWeath.getWind_scale();
                }


                // read (nowWeath.pressure) + ("mb")
                stringValueOf2 = (pressure) + ("mb");
                // read (nowWeath.wind_direction) + ("风")
                stringFahrenheitSymbol = (windDirection) + ("风");
                // read ("体感温度：") + (nowWeath.feels_like)
                stringDirectionText = ("体感温度：") + (feels_like);
                // read (nowWeath.humidity) + ("%")
                windDirectionY = (humidity) + ("%");
                // read (nowWeath.wind_scale) + ("级")
                windScaleText = (windScale) + ("级");
                // read (("体感温度：") + (nowWeath.feels_like)) + ("°")
                stringValueOf = ((stringDirectionText)) + ("°");
        }
        // aqiTemperatureDirectionColonPressureE is a fixed prefix plus quality, for nowAirQuality.
        // temperatureDirectionColonPressureE2 is quality, two spaces, then aqi, for airQuality.
        if ((dirtyFlags & 0x14L) != 0) {



                if (cityAir != null) {
                    // read cityAir.aqi
                    aqi = cityAir.getAqi();
                    // read cityAir.quality
                    quality = cityAir.getQuality();
                }


                // read (cityAir.quality) + ("  ")
                temperatureDirectionColonPressureE = (quality) + ("  ");
                // read ("空气质量：") + (cityAir.quality)
                aqiTemperatureDirectionColonPressureE = ("空气质量：") + (quality);
                // read ((cityAir.quality) + ("  ")) + (cityAir.aqi)
                temperatureDirectionColonPressureE2 = ((temperatureDirectionColonPressureE)) + (aqi);
        }
        // lowC holds the high and temperatureDirectionColonPressureEText holds the low. Each gets
        // a degree sign, so a high of 30 becomes 30°.
        if ((dirtyFlags & 0x18L) != 0) {



                if (nowDay != null) {
                    // read nowDay.high
                    lowC = nowDay.getHigh();
                    // read nowDay.low
                    temperatureDirectionColonPressureEText = nowDay.getLow();
                }


                // read (nowDay.high) + ("°")
                nowDayHighText = (lowC) + ("°");
                // read (nowDay.low) + ("°")
                nowDayLowText = (temperatureDirectionColonPressureEText) + ("°");
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Views are written only after every value has been computed. Under the same mask, the
            // air text and the air grid's city are updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airQuality, temperatureDirectionColonPressureE2);
            this.mboundView91.setCity(cityAir);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowAirQuality, aqiTemperatureDirectionColonPressureE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The life index binding gets the whole suggestion object, while todayDes shows only
            // the umbrella details.
            this.mboundView11.setSuggestion(suggestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayDes, details);
        }
        // Only bit 0x10 triggers this block, so the icons and labels are set once per full
        // invalidation and not on each weather update. Drawables are resolved from the root view's
        // context.
        if ((dirtyFlags & 0x10L) != 0) {

                    mboundView81.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velvadex.weather.R.drawable.wind_direction_icon));
                    mboundView81.setName("风向");
                    mboundView82.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velvadex.weather.R.drawable.wind_scale_icon));
                    mboundView82.setName("风力");
                    mboundView83.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velvadex.weather.R.drawable.pressure_icon));
                    mboundView83.setName("气压");
                    mboundView84.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velvadex.weather.R.drawable.humidity_icon));
                    mboundView84.setName("湿度");
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // The values follow the same order as the labels above: wind direction, wind
                    // scale, pressure, humidity.
                    mboundView81.setValue(stringFahrenheitSymbol);
                    mboundView82.setValue(windScaleText);
                    mboundView83.setValue(stringValueOf2);
                    mboundView84.setValue(windDirectionY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowFeelTemp, stringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowTemp, temperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowText, text);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The high goes to tempMax and the low to tempMin, each already ending in a degree
            // sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempMax, nowDayHighText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempMin, nowDayLowText);
        }
        // Child bindings run last so that the icons, names, values, city and suggestion just set
        // on them are applied in this same pass.
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView83);
        executeBindingsOn(mboundView84);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): nowWeath
        flag 2 (0x4L): cityAir
        flag 3 (0x8L): nowDay
        flag 4 (0x10L): null
    flag mapping end*/
}
