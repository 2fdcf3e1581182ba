/*
 * Starts BrowserActivity directly with a URL and a name extra, then checks that its WebView loaded
 * that URL and that the action bar shows the name as its title.
 */
package com.fensazo.takingphotos.ppua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    @Test
    public void loadsTheUrlUnderTheName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("URL", "https://cdn.web.example/page.html")
                .putExtra("name", "用户协议");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The WebView is the content frame's only child, because the activity sets it as its whole
        // layout; its shadow records the URL passed to loadUrl.
        assertEquals("https://cdn.web.example/page.html",
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        assertEquals("用户协议", activity.getSupportActionBar().getTitle());
    }
}
