/*
 * Declares a catalogue screen view that adds no operations of its own to View.
 */
package com.ixberio.klikinapp.mvp.views;

public interface CommerceCatalogueView extends View {
}
