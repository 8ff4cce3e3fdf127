/*
 * Builds the guest screen, checks that its grid is shown, and checks that tapping the login link
 * finishes the guest activity.
 */
package com.lorvovan;

import com.lorvovan.Activity.GuestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class GuestActivityTest extends AppTestBase {

    @Test
    public void opensWithItsGridAndTheLoginLinkClosesIt() {
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class).setup().get();
        assertTrue(guest.findViewById(R.id.recyclerView).isShown());
        click(guest.findViewById(R.id.tvLogin));
        assertTrue(guest.isFinishing());
    }
}
