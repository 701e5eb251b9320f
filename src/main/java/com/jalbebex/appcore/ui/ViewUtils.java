/*
 * Two static view helpers: a hit test of a touch point against a view's rectangle on screen, and a
 * switch of a WebView to software layer rendering. The second looks up both the method and the
 * constant through reflection. It runs only on API 11 and above, and it logs any reflective
 * failure instead of throwing.
 */
package com.jalbebex.appcore.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.jalbebex.appcore.debug.CoreLogTag;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "ViewUtils";
    
    public static boolean isMotionEventOverView(MotionEvent motionEvent, View view)
    {
        //both are in pixels
        int x = Math.round(motionEvent.getX());
        int y = Math.round(motionEvent.getY());

        // getLocationOnScreen fills index 0 with the x and index 1 with the y of the view's
        // top-left corner.
        int[] viewLocation = new int[] {0,0};
        view.getLocationOnScreen(viewLocation);
        
        Rect viewRect = new Rect();
        viewRect.right = view.getWidth();
        viewRect.bottom = view.getHeight();
        // For a 50 by 40 view at screen position (100, 200) the rect becomes left 100, top 200,
        // right 150, bottom 240; contains includes the left and top edges but not the right and
        // bottom, so (149, 239) hits and (150, 239) misses.
        viewRect.offset(viewLocation[0], viewLocation[1]);
        
        return viewRect.contains(x,y);
    }
    
    public static void disableHardwareAcceleration(WebView webView)
    {
        if(android.os.Build.VERSION.SDK_INT >= 11)
        {
            try
            {
                /**
                 * Following code does exactly this: WebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                 */
                Method setLayerType = WebView.class.getMethod("setLayerType", int.class, Paint.class);
                try
                {
                    Field field = View.class.getField("LAYER_TYPE_SOFTWARE");
                    // The constant is a static field, so getInt reads it with a null instance.
                    Integer LAYER_TYPE_SOFTWARE = field.getInt(null);
                    
                    // Passing null as the Paint argument gives the software layer no paint.
                    setLayerType.invoke(webView, LAYER_TYPE_SOFTWARE, null);
                }
                catch (IllegalArgumentException e)
                {
                    Log.w(TAG, "Exception while trying to disable HW acceleration for WebView", e);
                }
                catch (IllegalAccessException e)
                {
                    Log.w(TAG, "Exception while trying to disable HW acceleration for WebView", e);
                }
                catch (InvocationTargetException e)
                {
                    Log.w(TAG, "Exception while trying to disable HW acceleration for WebView", e);
                }
                catch (NoSuchFieldException e)
                {
                    Log.w(TAG, "Exception while trying to disable HW acceleration for WebView", e);
                }
            }
            catch (SecurityException e)
            {
                Log.w(TAG, "Exception while trying to disable HW acceleration for WebView", e);
            }
            catch (NoSuchMethodException e)
            {
                Log.w(TAG, "Exception while trying to disable HW acceleration for WebView", e);                
            }
        }
    }
}
