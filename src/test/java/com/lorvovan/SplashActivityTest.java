package com.lorvovan;

import com.lorvovan.Activity.LoginActivity;
import com.lorvovan.Activity.SplashActivity;
import com.lorvovan.Common.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void storesTheSettingsAndOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, LoginActivity.class);
        assertEquals("10", Preferences.getValue_String(splash, "PageSize"));
        assertEquals("Lorvovan", Preferences.getValue_String(splash, "Name"));
    }
}
