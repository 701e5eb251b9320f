/*
 * Feeds a spinner of voice prompt languages. The base ArrayAdapter is built on the list of
 * strings, which sets the item count. Row text and getItem both read the prompt language from the
 * parallel list of VoicePromptLanguage beans at the same position, so the rows assume the two
 * lists line up index by index.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage;

import java.util.ArrayList;

public class LanguagesSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<VoicePromptLanguage> languageSettingList;

    public LanguagesSpinnerAdapter(Context context, int textViewResourceId, ArrayList<VoicePromptLanguage> languageSettingList, ArrayList<String> languagesStrings) {
        super(context, textViewResourceId, languagesStrings);
        this.context = context;
        this.languageSettingList = languageSettingList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View labelRow = convertView;
        if (labelRow == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The root of the inflated layout is cast straight to TextView below, so it must be a
            // TextView. A null entry keeps whatever text a recycled row already shows.
            labelRow = inflater.inflate(R.layout.screen_2_4_settings_list_spinner_item, null);
        }

        VoicePromptLanguage language = languageSettingList.get(position);

        if (language != null) {
            TextView textView = (TextView) labelRow;
            textView.setText(language.getPromptLanguage());
        }
        return labelRow;
    }


    @Override
    public String getItem(int position) {
        return this.languageSettingList.get(position).getPromptLanguage();
    }

}
