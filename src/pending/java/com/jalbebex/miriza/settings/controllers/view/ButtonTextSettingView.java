/*
 * Renders a settings row as an expandable item whose text view shows the controller's display
 * value for the row's state and runs the controller's action when tapped. It builds on the view
 * from ExpandableItemView, then applies the row configuration and the PEM-locked styling, and last
 * sets the check mark and the arrow from the row's flags.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.FontUtilities;

public class ButtonTextSettingView extends ExpandableItemView {
    @Override
    public View inflateView(Context context, ViewGroup parent, final SettingsRow item,
                            final ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback executorCallback,
                            final int position, boolean isExpanded) {

        final View view = super.inflateView(
                context, parent, item, itemSelectedCallback, executorCallback, position, isExpanded);

        TextView textView = (TextView) view.findViewById(R.id.screen_2_4_settings_list_item_text_view);
        final BaseSettingController controller = item.getSettingController();

        // setEnabled(false) keeps taps on the text from reaching the click listener below, so the
        // action runs only for a row that is enabled and not PEM-locked.
        textView.setEnabled(!item.isPEMLocked() && item.isEnabled());
        textView.setText(controller.getDisplayValue(item.getState()));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal 1 is the value passed to the controller; the row's current state is
                // not read here.
                controller.performActionFromView(item, itemSelectedCallback, 1);
            }
        });

        adjustViewWithConfig(context, view, item);
        // Runs after adjustViewWithConfig, so for a locked row the grey text colour is set after
        // any styling that call applies.
        setUpPemLockedView(context, view, item.isPEMLocked());

        TextView checkMark = (TextView) view.findViewById(R.id.checkmark_item_layout);
        if(item.isDisplayCheckMark()){
            //Set the checkmark character
            FontUtilities.setImageFont(context, checkMark);
            checkMark.setText(R.string.icon_checkmark);
            checkMark.setVisibility(View.VISIBLE);
        }else{
            // With no check mark shown, INVISIBLE keeps the mark's space in the layout when the
            // controller uses check marks, while GONE removes that space.
            if(controller.shouldUseCheckMark()){
                checkMark.setVisibility(View.INVISIBLE);
            }else{
                checkMark.setVisibility(View.GONE);
            }
        }

        // With no child text the arrow is hidden but still keeps its space, since INVISIBLE rather
        // than GONE is used.
        if (item.getChildText().isEmpty()) {
            view.findViewById(R.id.screen_2_4_settings_list_item_arrow).setVisibility(View.INVISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Empty onClick listener to block press state for items without arrow
                }
            });
        }

        return view;
    }

    @Override
    protected void applyViewConfigOnParentView(Context context, View view, SettingsRow item, ViewConfiguration viewConfig) {
        // Only this row's text view receives the configuration.
        TextView textView = (TextView)view.findViewById(R.id.screen_2_4_settings_list_item_text_view);
        viewConfig.prepareTextView(textView);
    }

    @Override
    public int getResourceFileID() {
        return R.layout.screen_2_4_settings_list_item_text;
    }

    @Override
    protected void setUpPemLockedView(Context context, View view, boolean isPEMLocked) {
        super.setUpPemLockedView(context, view, isPEMLocked);
        TextView mTextView = (TextView)view.findViewById(R.id.screen_2_4_settings_list_item_text_view);
        if(isPEMLocked){
            // Applied only when locked; an unlocked row keeps whatever colour the layout or the
            // configuration gave it.
            mTextView.setTextColor(context.getResources().getColor(R.color.home_button_grey));
        }
    }
}
