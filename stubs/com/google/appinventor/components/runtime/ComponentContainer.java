// Stand-in for the App Inventor runtime: what a component is created in (the form or an arrangement).
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form $form();

    /**
     * Shows a child component's view inside this container.
     */
    void $add(View view);
}
