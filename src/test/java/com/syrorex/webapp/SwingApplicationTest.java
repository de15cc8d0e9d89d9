/*
 * Checks under Robolectric that starting the app with no saved preferences leaves a guest user
 * with push enabled.
 */
package com.syrorex.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrorex.webapp.model.UserInfoModel;
import com.syrorex.webapp.system.resource.SwingSingleton;
import com.syrorex.webapp.system.resource.SwingVariable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwingApplicationTest {
	@Test
	public void startLoadsGuestAndPushOn() {
		// Robolectric creates the manifest's application and runs its onCreate before the test, so
		// the state checked below comes from SwingApplication.
		assertTrue(RuntimeEnvironment.getApplication() instanceof SwingApplication);
		UserInfoModel user = SwingSingleton.getInstance().getUserInfoModel();
		assertEquals(SwingVariable.GUEST_ID, user.getUserId());
		// With no stored database id, the guest's userDbId stays null.
		assertNull(user.getUserDbId());
		// Push counts as on when no switch value has been saved.
		assertTrue(SwingVariable.IS_NOTIFICATION_SETTING);
		assertEquals("M_pt_v3_pushOnly", SwingVariable.PT_TYPE);
	}
}
