// Stand-in for RoundableLayout (served only outside the registries here): a layout that lays out its
// children; the rounded-corner drawing of the original is not rebuilt.
package com.tistory.zladnrms.roundablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundableLayout extends FrameLayout {
    public RoundableLayout(Context context) {
        super(context);
    }

    /**
     * Only FrameLayout's attributes take effect; the library's corner attributes are ignored here.
     */
    public RoundableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
