package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

/**
 * Base for rows that have an expand arrow and a details area; the details start hidden and
 * subclasses supply the layout.
 */
public abstract class ExpandableItemView extends BaseSettingView {

    @Override
    public View inflateView(final Context context,
                            ViewGroup parent,
                            final SettingsRow item,
                            ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback executorCallback,
                            int position,
                            boolean isExpanded){

        View view = super.inflateView(context, parent, item, itemSelectedCallback, executorCallback, position, isExpanded);

        //Do not show the details view if it is not expanded
        view.findViewById(R.id.screen_2_4_settings_list_item_details).setVisibility(View.GONE);

        //Show the arrow to expand (Every item of this type should have the arrow)
        view.findViewById(R.id.screen_2_4_settings_list_item_arrow).setVisibility(View.VISIBLE);


        return view;
    }

    /**
     * Declared abstract again, so every subclass must supply its own layout.
     */
    @Override
    public abstract int getResourceFileID();


}
