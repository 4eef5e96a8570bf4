/*
 * Checks under Robolectric that the app's manifest and resources load as expected: label, icon and
 * theme, resource ids mapping back to their names, window flags of four themes, and ad attributes.
 */
package golden.butterfly.one.pianotiles;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class AppTest {
    android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void starts() {
        var info = app.getApplicationInfo();
        assertEquals("golden.butterfly.one.pianotiles Program", info.packageName + " " + app.getString(info.labelRes));
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void idsResolve() throws Exception {
        // Reflects over each R class; every static field's id must resolve to an entry with the
        // field's own name.
        for (var type : new Class<?>[] {R.attr.class, R.string.class, R.integer.class, R.mipmap.class})
            for (var id : type.getFields()) assertEquals(id.getName(), app.getResources().getResourceEntryName(id.getInt(null)));
    }

    @Test
    public void themesApply() {
        // Each entry joins windowIsTranslucent and windowFullscreen, giving "null" for an
        // attribute the theme leaves unset.
        String[] windows = {"truefalse", "nulltrue", "nulltrue", "truetrue"};
        for (int i = 0; i < 4; i++) {
            // Adding i relies on the four themes having consecutive style ids starting at
            // Theme_IAPTheme.
            var a = app.obtainStyledAttributes(R.style.Theme_IAPTheme + i, new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
            assertEquals(windows[i], a.getString(0) + a.getString(1));
        }
    }

    @Test
    public void adAttrs() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        // Only adSize is supplied, so adUnitId reads as null.
        assertEquals("BANNER null", a.getString(R.styleable.AdsAttrs_adSize) + " " + a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
