package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;

import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void withoutStoredTokenTheLauncherOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void withStoredTokenTheLauncherOpensTheFranchiseHome() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
