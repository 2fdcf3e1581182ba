/*
 * Checks that AdCode's getters return this package's fixed values: three set ids, and empty
 * strings for the three activity ids.
 */
package com.fensazo.takingphotos.adset;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdCodeTest {
    @Test
    public void givesTheIdsOfThisAppsPackage() {
        assertEquals("YOUR_AD_APP_ID_PZSWZ", AdCode.getAdAppId());
        assertEquals("YOUR_SPLASH_ID_PZSWZ", AdCode.getSplashId());
        assertEquals("", AdCode.getDiscernResultActivityId());
        assertEquals("", AdCode.getTranslationActivityId());
        assertEquals("", AdCode.getCropImageActivityId());
        assertEquals("YOUR_AD_SWT_CODE_PZSWZ", AdCode.getAdSwtCode());
    }
}
