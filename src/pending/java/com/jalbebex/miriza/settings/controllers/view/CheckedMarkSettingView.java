/*
 * Renders a button-style settings row with a check mark glyph that is shown only while the row's
 * setting is active.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.FontUtilities;

public class CheckedMarkSettingView extends ButtonSettingView {


    @Override
    public View inflateView(Context context, ViewGroup parent,
                            final SettingsRow item,
                            final ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback executorCallback,
                            final int position,
                            boolean isExpanded) {

        View view = super.inflateView(context, parent, item, itemSelectedCallback, executorCallback, position, isExpanded);

        // Setting the correct state
        TextView checkMark = (TextView) view.findViewById(R.id.item_checkmark);
        checkMark.setVisibility(View.VISIBLE);
        // The check mark is a string resource drawn with the icon font, so the font is set
        // together with the text.
        FontUtilities.setImageFont(context, checkMark);
        checkMark.setText(R.string.icon_checkmark);
        // The final visibility depends only on isSettingActive: VISIBLE when active and GONE
        // otherwise, which overrides the VISIBLE set above.
        checkMark.setVisibility(item.isSettingActive() ? View.VISIBLE : View.GONE);

        return view;
    }


    @Override
    public int getResourceFileID() {
        // This layout must provide the item_checkmark view that inflateView looks up.
        return R.layout.screen_2_4_settings_checkmark_item;
    }
}
