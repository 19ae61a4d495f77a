package com.intuit.sdp;

import android.content.Context;
import android.view.LayoutInflater;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What an app does with the library, on a phone and on a tablet screen:
 * {@code mvn -B test -Dtest=SdpExample}. Not a test; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SdpExample {

    private static void print(String screen) {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        int sdpButton = inflater.inflate(R.layout.sdp_example, null)
                .findViewById(R.id.give_us_a_review_landmine_button).getLayoutParams().width;
        int dpButton = inflater.inflate(R.layout.dp_example, null)
                .findViewById(R.id.give_us_a_review_landmine_button).getLayoutParams().width;
        int sdp16 = context.getResources().getDimensionPixelSize(R.dimen._16sdp);
        System.out.println(screen + ": sdp_example button " + sdpButton + " px, dp_example button "
                + dpButton + " px, _16sdp " + sdp16 + " px");
    }

    @Test
    @Config(qualifiers = "sw360dp-w360dp-h640dp-mdpi")
    public void phone() {
        print("phone sw360dp");
    }

    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp-mdpi")
    public void tablet() {
        print("tablet sw600dp");
    }
}
