// Stand-in for ShapeView's ShapeImageView (com.github.getActivity:ShapeView): only used as a layout view type, so a plain ImageView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
