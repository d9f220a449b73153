// Stand-in for the App Inventor runtime's Component, written from this project's callers.
package com.google.appinventor.components.runtime;

/**
 * A part of a screen. Its events go to the form that holds it.
 */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
