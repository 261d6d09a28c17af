/*
 * Checks, through reflection and Robolectric, that the generated resource ids agree with the test
 * application's packaged resources. Each test walks the public fields of an R inner class and
 * resolves every id. The shared helper namesMatch asserts that each field name matches its
 * resource entry name, then returns the fields for further checks.
 */
package com.zenvilor.mghalloween;

import static org.junit.Assert.*;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Context app = RuntimeEnvironment.getApplication();

    Field[] namesMatch(Class<?> type) throws Exception {
        for (Field f : type.getFields())
            assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
        return type.getFields();
    }

    @Test
    public void texts() throws Exception {
        // Each string's value must equal its own field name.
        for (Field f : R.string.class.getFields())
            assertEquals(f.getName(), app.getString(f.getInt(null)));
    }

    @Test
    public void images() throws Exception {
        for (Field f : namesMatch(R.drawable.class))
            assertNotNull(app.getDrawable(f.getInt(null)));
    }

    @Test
    public void themes() throws Exception {
        // Any style that throws when applied fails the test.
        for (Field f : namesMatch(R.style.class))
            app.getTheme().applyStyle(f.getInt(null), true);
    }

    @Test
    public void adAttributes() throws Exception {
        namesMatch(R.attr.class);
        // Raw attribute strings must come back unchanged through the AdsAttrs indices.
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "BANNER,FLUID")
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,FLUID", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void playServicesVersion() {
        assertEquals(1, app.getResources().getInteger(R.integer.google_play_services_version));
    }
}
