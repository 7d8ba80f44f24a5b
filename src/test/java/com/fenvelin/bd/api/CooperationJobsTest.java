/*
 * Calls the cooperation clients through BdServiceHarness, so every call crosses HTTP and JSON to
 * the service the harness starts, and state persists between tests in the same JVM. Each test
 * therefore uses its own phone numbers and reads back by id what it created. The checks pin down
 * four things: enums and dates come back unchanged, null update arguments leave fields as they
 * were, unknown ids give false or null, and a missing required field gives HTTP 400.
 */
package com.fenvelin.bd.api;

import static com.fenvelin.bd.api.BdServiceHarness.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvelin.bd.entity.CooperationUserStatus;
import com.fenvelin.bd.service.cooperation.bean.CooperationEnterUserBean;
import com.fenvelin.bd.service.cooperation.bean.CooperationOutUserBean;
import com.fenvelin.bd.service.cooperation.vo.CooperationEnterUserVO;
import com.fenvelin.bd.service.cooperation.vo.CooperationOutUserVO;

import feign.FeignException;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Jobs 1 to 4: the cooperation users passed in and out, partners and statuses.
 */
public class CooperationJobsTest {

	/**
	 * A fixed instant; Date.equals compares milliseconds, so any loss in the JSON round trip fails
	 * the asserts.
	 */
	private static final Date WEDDING = new Date(1767225600000L);

	@Test
	public void enterUsersAreCreatedUpdatedAndFound() {
		CooperationEnterUserControllerService service = client(CooperationEnterUserControllerService.class);
		// The parameter form of create; the arguments follow CooperationEnterUserVO's field order
		// without the id.
		CooperationEnterUserVO created = service.createCooperationEnterUser("1", CooperationUserStatus.FOLLOW, "Li",
				"13800000001", WEDDING, null, null, "r1");
		assertEquals(CooperationUserStatus.FOLLOW, created.getStatus());
		assertEquals(WEDDING, created.getWeddingDate());

		// The bean form leaves name unset, and the create is still expected to succeed and report
		// GIVE.
		CooperationEnterUserBean bean = new CooperationEnterUserBean();
		bean.setPartnerId("2");
		bean.setStatus(CooperationUserStatus.GIVE);
		bean.setMsisdn("13800000002");
		bean.setWeddingDate(WEDDING);
		bean.setRelateId("r2");
		CooperationEnterUserVO byBean = service.createCooperationEnterUser(bean);
		assertEquals(CooperationUserStatus.GIVE, byBean.getStatus());
		assertEquals(WEDDING, byBean.getWeddingDate());

		// The id comes first, then the other fields in VO order. Only status and memo are set, and
		// the reads below confirm that name and weddingDate survive the nulls.
		assertTrue(service.updateCooperationEnterUser(created.getId(), null, CooperationUserStatus.ORDER, null, null,
				null, "called", null, null));
		CooperationEnterUserVO found = service.queryCooperationEnterUserById(created.getId());
		assertEquals(CooperationUserStatus.ORDER, found.getStatus());
		assertEquals("called", found.getMemo());
		assertEquals("Li", found.getName());
		assertEquals(WEDDING, found.getWeddingDate());
		// The inbound lookup by msisdn returns one record, unlike the outbound lookup, which
		// returns a list.
		assertEquals(byBean.getId(), service.queryCooperationEnterUserByMsisdn("13800000002").getId());
	}

	@Test
	public void outUsersAreCreatedUpdatedAndAllFoundByMsisdn() {
		CooperationOutUserControllerService service = client(CooperationOutUserControllerService.class);
		CooperationOutUserVO created = service.createCooperationOutUser("1", CooperationUserStatus.FOLLOW, "Wang",
				"13900000001", WEDDING, null, null);
		CooperationOutUserBean bean = new CooperationOutUserBean();
		bean.setPartnerId("2");
		bean.setStatus(CooperationUserStatus.FINISH);
		bean.setMsisdn("13900000001");
		CooperationOutUserVO byBean = service.createCooperationOutUser(bean);
		assertEquals(CooperationUserStatus.FINISH, byBean.getStatus());

		// Only partnerId and json are set, to "2" and "{}"; status is expected to stay FOLLOW and
		// weddingDate to stay as created.
		assertTrue(service.updateCooperationOutUser(created.getId(), "2", null, null, null, null, null, "{}"));
		CooperationOutUserVO found = service.queryCooperationOutUserById(created.getId());
		assertEquals("2", found.getPartnerId());
		assertEquals("{}", found.getJson());
		assertEquals(CooperationUserStatus.FOLLOW, found.getStatus());
		assertEquals(WEDDING, found.getWeddingDate());

		// Both outbound users share this number, so the list holds two, and the one made second is
		// expected at index 1, in creation order. Using this number in another test would break
		// the size check.
		List<CooperationOutUserVO> matches = service.queryCooperationOutUserByMsisdn("13900000001");
		assertEquals(2, matches.size());
		assertEquals(byBean.getId(), matches.get(1).getId());
	}

	@Test
	public void partnersAndStatusesAreLookedUp() {
		// Partner "1" and status 2 must already exist in the service the harness starts, since no
		// test here creates them.
		assertEquals("Blue Lake Hotel",
				client(CooperativePartnerControllerService.class).queryCooperativePartnerById("1").getName());
		assertEquals("following", client(StatusControllerService.class).queryStatusById(2).getName());
	}

	@Test
	public void missingRequiredUnknownIdAndNothingFound() {
		CooperationEnterUserControllerService service = client(CooperationEnterUserControllerService.class);
		// fail throws AssertionError, not FeignException, so the catch cannot swallow a create
		// that wrongly succeeds. e.status() gives the HTTP code.
		try {
			service.createCooperationEnterUser("1", CooperationUserStatus.FOLLOW, null, "13800000003", null, null,
					null, null);
			fail("a missing relateId must be refused");
		} catch (FeignException e) {
			assertEquals(400, e.status());
		}
		// Unknown ids are expected to give false from updates and null from lookups, not errors.
		assertFalse(service.updateCooperationEnterUser("unknown", null, null, "x", null, null, null, null, null));
		assertFalse(client(CooperationOutUserControllerService.class).updateCooperationOutUser("unknown", null, null,
				"x", null, null, null, null));
		assertNull(service.queryCooperationEnterUserById("unknown"));
		assertNull(client(CooperativePartnerControllerService.class).queryCooperativePartnerById("unknown"));
		assertNull(client(StatusControllerService.class).queryStatusById(99));
	}
}
