// Stand-in for androidx.appcompat.widget.AppCompatSeekBar (AndroidX AppCompat): the platform
// SeekBar, with the constructor layout inflation uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar {
    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
