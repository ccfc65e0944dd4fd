/*
 * Declares a map container view whose only own operation closes the keyboard after a search.
 */
package com.ixberio.klikinapp.mvp.views;

public interface MapContainerView extends View {
    void closeKeyboardAfterSearching();
}
