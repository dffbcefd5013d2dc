// Stand-in for ShapeView's ShapeView (com.github.getActivity:ShapeView): only used as a layout view type, so a plain View (the layout gives its background).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
