/*
 * A ListView that clears its overscroll header and footer drawables as soon as any of its three
 * constructors runs. On API 9 and above the two setters are looked up and called through
 * reflection. On older versions nothing happens, and any reflection failure is only logged, so
 * construction never fails because of it.
 */
package com.jalbebex.appcore.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ListView;

import com.jalbebex.appcore.debug.CoreLogTag;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MotorolaFriendlyListView extends ListView
{
    private static final String TAG = CoreLogTag.getGlobalTagPrefix() + "MotorolaFriendlyListView";
    
    public MotorolaFriendlyListView(Context context)
    {
        super(context);
        makeTransparent();
    }

    public MotorolaFriendlyListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        makeTransparent();
    }

    public MotorolaFriendlyListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        makeTransparent();
    }

    private void makeTransparent()
    {
        if (android.os.Build.VERSION.SDK_INT >= 9)
        {
            try
            {
                // getMethod finds public methods, including those inherited from ListView, by name
                // and a single Drawable parameter; a missing one raises NoSuchMethodException.
                Method setOverscrollFooter = MotorolaFriendlyListView.class.getMethod("setOverscrollFooter", Drawable.class);
                Method setOverscrollHeader = MotorolaFriendlyListView.class.getMethod("setOverscrollHeader", Drawable.class);
                try
                {
                    // The null is wrapped in an array so that invoke receives one null argument; a
                    // bare null passed to the varargs parameter would become a null argument
                    // array, which is read as zero arguments.
                    setOverscrollFooter.invoke(this, new Object[]{null});
                    setOverscrollHeader.invoke(this, new Object[]{null});
                }
                catch (IllegalArgumentException e)
                {
                    Log.w(TAG, "Exception while trying to make ListView transparent", e);
                }
                catch (IllegalAccessException e)
                {
                    Log.w(TAG, "Exception while trying to make ListView transparent", e);
                }
                catch (InvocationTargetException e)
                {
                    Log.w(TAG, "Exception while trying to make ListView transparent", e);
                }
            }
            catch (SecurityException e)
            {
                Log.w(TAG, "Exception while trying to make ListView transparent", e);
            }
            catch (NoSuchMethodException e)
            {
                Log.w(TAG, "Exception while trying to make ListView transparent", e);
            }
        }
    }
}
