/*
 * Declares a favourites container view that adds nothing to View.
 */
package com.ixberio.klikinapp.mvp.views;

public interface FavoriteCommercesView extends View {
}
