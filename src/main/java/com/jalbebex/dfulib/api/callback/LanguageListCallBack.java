package com.jalbebex.dfulib.api.callback;

import com.jalbebex.dfulib.api.model.LanguageInfo;

import java.util.List;

/**
 * Call back for a language list request
 */
public interface LanguageListCallBack {
    /**
     * On successful completion of a language list request.
     * @param languages The list of supported languages.
     */
    public void onResponse(List<LanguageInfo> languages);

    /**
     * response errors with the details.
     * @param errorString the error details
     */
    public void onResponseError(String errorString);
}
