/*
 * Stand-in for the ExpandableLayout library (not served here): a frame whose content is shown
 * when expanded and hidden when collapsed; it starts collapsed.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setExpanded(boolean expanded) {
        setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
