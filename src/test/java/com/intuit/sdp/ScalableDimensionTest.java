/*
 * Robolectric checks that the generated dimens resolve according to the smallest-width folder and
 * that every name in R maps back from its id. The mdpi qualifier keeps pixels equal to dp.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScalableDimensionTest {

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    @Config(qualifiers = "sw320dp-w320dp-h480dp-mdpi")
    public void baselineScreenServesNdpAndEveryNameOfR() throws IllegalAccessException {
        assertEquals(100f, resources().getDimension(R.dimen._100sdp), 0f);
        assertEquals(-10f, resources().getDimension(R.dimen._minus10sdp), 0f);
        // Walks each nested R class and requires each field's id to resolve to that same entry
        // name, as pinned by public.xml.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(field.getName(), resources().getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp-mdpi")
    public void twiceTheSmallestWidthDoublesTheSize() {
        assertEquals(200f, resources().getDimension(R.dimen._100sdp), 0f);
    }

    @Test
    @Config(qualifiers = "sw345dp-w345dp-h600dp-mdpi")
    public void widthBetweenStepsTakesTheStepBelowWithFractions() {
        assertEquals(1.1f, resources().getDimension(R.dimen._1sdp), 1e-4f);
    }
}
