/*
 * Robolectric tests that inflate the two example layouts under fixed screen qualifiers and compare
 * them. At a 320dp smallest width, both layouts share the same view tree and button width; at
 * 600dp, only the sdp layout's button and text grow. Every configuration uses mdpi, so one dp is
 * one pixel and the expected widths read directly as dp.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ExampleLayoutTest {

    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    /**
     * Reads the width the layout sets in the button's layout params, not a measured width, so no
     * measure pass is needed.
     */
    private static int buttonWidth(View root) {
        return root.findViewById(R.id.give_us_a_review_landmine_button).getLayoutParams().width;
    }

    @Test
    @Config(qualifiers = "sw320dp-w320dp-h480dp-mdpi")
    public void bothLayoutsInflateWithTheirFourViews() {
        // Both layouts run through the same checks, so they must keep matching ids and structure.
        for (int layout : new int[] {R.layout.dp_example, R.layout.sdp_example}) {
            View root = inflate(layout);
            LinearLayout main = root.findViewById(R.id.give_us_a_review_landmine_main_layout);
            assertEquals(LinearLayout.VERTICAL, main.getOrientation());
            assertEquals(3, main.getChildCount());
            assertEquals(TextView.class, root.findViewById(R.id.give_us_a_review_landmine_text_1).getClass());
            assertEquals(TextView.class, root.findViewById(R.id.give_us_a_review_landmine_text_2).getClass());
            assertEquals(Button.class, root.findViewById(R.id.give_us_a_review_landmine_button).getClass());
            assertEquals(100, buttonWidth(root));
        }
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp-mdpi")
    public void onlySdpExampleGrowsWithTheScreen() {
        // At sw600dp the values-sw600dp folder applies, so the sdp layout gets 100 * 600 / 300 =
        // 200 while the dp layout stays at 100.
        assertEquals(100, buttonWidth(inflate(R.layout.dp_example)));
        View sdp = inflate(R.layout.sdp_example);
        assertEquals(200, buttonWidth(sdp));
        TextView text = sdp.findViewById(R.id.give_us_a_review_landmine_text_1);
        assertEquals(40f, text.getTextSize(), 0f);
    }
}
