package com.ixberio.klikinapp.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.navigation.NavigationView;
import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.FavoriteCommercesActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;

import java.util.List;

public class FavoritesTest extends AppTestCase {

    @Test
    public void favouritesAreListedAndSearched() {
        signIn();
        HomeActivity home = launch(HomeActivity.class, nextStarted(launch(SplashActivity.class)));
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        idle();
        Intent intent = nextStarted(home);
        assertEquals(FavoriteCommercesActivity.class.getName(), intent.getComponent().getClassName());
        FavoriteCommercesActivity favorites = launch(FavoriteCommercesActivity.class, intent);
        // The customer answers the location request with a refusal.
        favorites.getSupportFragmentManager().findFragmentById(R.id.content_layout).onRequestPermissionsResult(0,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        List<String> texts = visibleTexts(favorites);
        assertTrue(texts.toString(), texts.contains("Sample Burger Sol"));

        ((SearchView) favorites.findViewById(R.id.search_view)).setQuery("Beauty", true);
        idle();
        texts = visibleTexts(favorites);
        assertTrue(texts.toString(), texts.contains("Sample Beauty Salamanca"));
        assertFalse(texts.toString(), texts.contains("Sample Burger Sol"));
    }
}
