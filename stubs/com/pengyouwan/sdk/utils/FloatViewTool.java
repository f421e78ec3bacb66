// Stand-in for the Fengqu platform SDK (a sign-in and billing service): its floating account
// button, a small view over the activity's content.
package com.pengyouwan.sdk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FloatViewTool
{
    private static FloatViewTool tool;
    private final Activity activity;
    private final TextView view;

    private FloatViewTool(Activity activity)
    {
        this.activity = activity;
        view = new TextView(activity);
        view.setText("FQ");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(230, 120, 20));
    }

    public static FloatViewTool instance(Activity activity)
    {
        if (tool == null || tool.activity != activity)
        {
            tool = new FloatViewTool(activity);
        }
        return tool;
    }

    public void showFloatView()
    {
        if (view.getParent() == null)
        {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hideFloatView()
    {
        view.setVisibility(View.GONE);
    }

    public void destroyFloatView()
    {
        if (view.getParent() != null)
        {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        tool = null;
    }
}
