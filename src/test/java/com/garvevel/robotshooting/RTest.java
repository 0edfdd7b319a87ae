/*
 * Robolectric checks that the app's packaged resources and manifest agree. Each test reads the
 * application context held in the shared field and compares launcher entries, string values, the
 * Play services version, theme flags and ad attributes against expected values.
 */
package com.garvevel.robotshooting;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	android.content.Context c = RuntimeEnvironment.getApplication();

	@Test
	public void launcher() {
		var i = c.getApplicationInfo();
		assertArrayEquals(new int[] { R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector }, new int[] { i.labelRes, i.icon, i.banner, i.theme });
	}

	@Test
	public void texts() {
		var s = "";
		for (int id : new int[] { R.string.common_google_play_services_unknown_issue, R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6, R.string.s7, R.string.app_name })
			s += c.getString(id);
		// Strings are joined with no separator, so the expected value is the nine texts in the
		// order of the id array.
		assertEquals("Google Play services: unknown issue.s1s2s3s4s5s6s7Program", s);
	}

	@Test
	public void version() throws Exception {
		// Flag 128 is PackageManager.GET_META_DATA; without it metaData is not loaded.
		assertEquals(c.getResources().getInteger(R.integer.google_play_services_version), c.getPackageManager().getApplicationInfo(c.getPackageName(), 128).metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void themes() {
		int[] w = { android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen };
		// Index 1 reads windowFullscreen for UnityThemeSelector and index 0 reads
		// windowIsTranslucent for Theme_IAPTheme; both must be true.
		assertTrue(c.obtainStyledAttributes(R.style.UnityThemeSelector, w).getBoolean(1, false) && c.obtainStyledAttributes(R.style.Theme_IAPTheme, w).getBoolean(0, false));
	}

	@Test
	public void adAttrs() {
		// Only adUnitId is set, so adSize reads null in the expected text.
		var a = c.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "id").build(), R.styleable.AdsAttrs);
		var r = c.getResources();
		assertEquals("adSize adUnitId null id", r.getResourceEntryName(R.attr.adSize) + " " + r.getResourceEntryName(R.attr.adUnitId) + " " + a.getString(R.styleable.AdsAttrs_adSize) + " " + a.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
