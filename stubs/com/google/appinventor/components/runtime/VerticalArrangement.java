// Stand-in for the App Inventor runtime's VerticalArrangement, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A column of components. Alignments take App Inventor's values (horizontal: 1 left, 3 centre,
 * 2 right; vertical: 1 top, 2 centre, 3 bottom); a length of -2 fills the parent, -1 is automatic.
 */
public class VerticalArrangement extends ViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    public VerticalArrangement(ComponentContainer container) {
        this(container, new LinearLayout(container.$form()));
    }

    private VerticalArrangement(ComponentContainer container, LinearLayout layout) {
        super(container, layout);
        this.layout = layout;
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(View view) {
        layout.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void AlignHorizontal(int alignment) {
        // Any value other than 2 or 3 falls back to left here, whereas App Inventor's arrangements
        // report a bad alignment value as an error.
        layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void AlignVertical(int alignment) {
        layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void Height(int height) {
        layout.getLayoutParams().height = length(height);
        layout.requestLayout();
    }

    public void Width(int width) {
        layout.getLayoutParams().width = length(width);
        layout.requestLayout();
    }

    private static int length(int value) {
        return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }
}
