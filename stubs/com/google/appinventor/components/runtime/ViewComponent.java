// Stand-in for the App Inventor runtime: the part that its components with a view share.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class ViewComponent implements Component {
    protected final Form form;
    private final View view;

    protected ViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(view);
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
