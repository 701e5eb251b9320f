package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

/**
 * Renders a settings row with the screen_2_4_settings_list_opt_in_out_item layout, reusing
 * ActiveHeaderView's inflation and preparation and adding the row's child text as the header body.
 */
public class ToggleButtonSettingView extends ActiveHeaderView {


    @Override
    public View inflateView(Context context, ViewGroup parent, SettingsRow item,
                            ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback executorCallback,
                            int position,
                            boolean isExpanded) {

        // Adds nothing to the inherited inflation and returns its view unchanged.
        View view = super.inflateView(
                context, parent, item, itemSelectedCallback, executorCallback,position, isExpanded);
        return view;


    }

    @Override
    public int getResourceFileID() {
        return R.layout.screen_2_4_settings_list_opt_in_out_item;
    }

    @Override
    protected void prepareView(View view, SettingsRow item, Context context,
                               ItemSelectedCallback itemSelectedCallback) {
        // The parent's preparation runs first and the body text is set after it, so the child text
        // replaces any body text set earlier.
        super.prepareView(view, item, context, itemSelectedCallback);
        TextView headerBodyText = (TextView) view.findViewById(R.id.screen_2_4_settings_headerBody);
        headerBodyText.setText(item.getChildText());
    }


}
