package com.jalbebex.appcore.validation;

import android.content.Intent;
import android.util.Log;

import com.jalbebex.appcore.debug.CoreLogTag;

/**
 * Intent validator
 *
 */
public class IntentValidator {

    /**
     * Class name TAG
     */
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() +
            IntentValidator.class.getSimpleName();


    /**
     * Validates that the passed in intent is not null or missing its action
     *
     * @param nullableIntent
     * @return false if null or no action, true otherwise
     */
    public boolean isOkay(Intent nullableIntent) {
        // Only a null intent or a null action fails. Both cases log an error and return false, and
        // the content of the action is not checked.
        boolean isValid = false;
        if (nullableIntent == null) {
            Log.e(TAG, "Null intent!");
        } else {
            String action = nullableIntent.getAction();
            if (action == null ) {
                Log.e(TAG, "Null intent action!");
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

}
