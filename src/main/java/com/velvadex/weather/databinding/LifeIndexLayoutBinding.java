/*
 * Binds one LifeSuggestionBean suggestion to six cells: dressing, umbrella, car washing, sport, UV
 * and flu. setSuggestion stores the suggestion under variable id 15, the id given to ItemBinding
 * in the constructor. bind writes each cell as a Chinese label, a line break and that index's
 * brief.
 */
package com.velvadex.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.lib_base.bases.ItemBinding;
import com.velvadex.lib_weather.bean.LifeSuggestionBean;
import com.velvadex.weather.R;

/** Hand-written binding of R.layout.life_index_layout (no binding compiler runs in this build): each index's name and brief. */
public class LifeIndexLayoutBinding extends ItemBinding<LifeSuggestionBean.Result.Suggestion> {
    @NonNull public final TextView lifeDressing;
    @NonNull public final TextView lifeUmbrella;
    @NonNull public final TextView lifeCarWashing;
    @NonNull public final TextView lifeSport;
    @NonNull public final TextView lifeUv;
    @NonNull public final TextView lifeFlu;

    public LifeIndexLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 15);
        lifeDressing = root.findViewById(R.id.life_dressing);
        lifeUmbrella = root.findViewById(R.id.life_umbrella);
        lifeCarWashing = root.findViewById(R.id.life_car_washing);
        lifeSport = root.findViewById(R.id.life_sport);
        lifeUv = root.findViewById(R.id.life_uv);
        lifeFlu = root.findViewById(R.id.life_flu);
    }

    public void setSuggestion(@Nullable LifeSuggestionBean.Result.Suggestion suggestion) {
        setVariable(15, suggestion);
    }

    @Override
    protected void bind(@NonNull LifeSuggestionBean.Result.Suggestion suggestion) {
        // Every sub-object must be non-null. A null one throws NullPointerException on its own
        // line, and the cells after it keep their old text. With a dressing brief of cold, the
        // cell shows 穿衣 on the first line and cold on the second.
        lifeDressing.setText("穿衣\n" + suggestion.getDressing().getBrief());
        lifeUmbrella.setText("雨伞\n" + suggestion.getUmbrella().getBrief());
        lifeCarWashing.setText("洗车\n" + suggestion.getCar_washing().getBrief());
        lifeSport.setText("运动\n" + suggestion.getSport().getBrief());
        lifeUv.setText("紫外线\n" + suggestion.getUv().getBrief());
        lifeFlu.setText("感冒\n" + suggestion.getFlu().getBrief());
    }
}
