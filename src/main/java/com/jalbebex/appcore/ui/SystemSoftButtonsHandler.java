package com.jalbebex.appcore.ui;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.jalbebex.appcore.debug.CoreLogTag;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A partially-implemented class for hiding the system's soft buttons in Android API v.11 and above.
 * 
 * The call to View.setSystemUiVisibility() is made through reflection so that the code compiles against
 * API levels where that method is not present.
 * 
 * Implement getLayoutOfActivityWhoseSoftButtonsWeRemove() and call removeSoftButtons(Activity).
 */
public abstract class SystemSoftButtonsHandler
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "SystemSoftButtonsHandler";
    /**
     * Mirrors View.SYSTEM_UI_FLAG_HIDE_NAVIGATION so the code builds without that constant.
     */
    private static final int SYSTEM_UI_FLAG_HIDE_NAVIGATION = 2;

    
    public void removeSoftButtons(Activity callerActivity)
    {
        // setSystemUiVisibility exists only from API 11; on older versions this does nothing.
        if(android.os.Build.VERSION.SDK_INT >= 11)
        {
            try
            {
                // Equivalent to: view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                Class<?> clazz = callerActivity.getClassLoader().loadClass("android.view.View");
                // If the class or method lookup fails, the subclass layout getter is never called.
                Method setSystemUiVisibility = clazz.getMethod("setSystemUiVisibility", int.class);
                
                // Must not return null: invoking on a null target throws NullPointerException,
                // which none of these catch blocks handles.
                View layoutToHideSoftButtonsFor = getLayoutOfActivityWhoseSoftButtonsWeRemove();                
                Log.d(TAG, "Trying to remove system ui");
                setSystemUiVisibility.invoke(layoutToHideSoftButtonsFor, SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            catch (ClassNotFoundException e)
            {
                // Every reflective failure is only logged, and the soft buttons stay visible.
                Log.e(TAG, "Exception while trying to hide the system's soft buttons", e);
            }
            catch (NoSuchMethodException e)
            {
                Log.e(TAG, "Exception while trying to hide the system's soft buttons", e);
            }
            catch (InvocationTargetException e)
            {
                Log.e(TAG, "Exception while trying to hide the system's soft buttons", e);
            }
            catch (IllegalAccessException e)
            {
                Log.e(TAG, "Exception while trying to hide the system's soft buttons", e);
            }
        }
    }
    
    
    
    protected abstract View getLayoutOfActivityWhoseSoftButtonsWeRemove();

}
