/*
 * Exercises the user, follow-record and income-record clients end to end: each test creates
 * records through the Feign clients, then checks what the lists, counts and lookups return.
 * Clients are built once per test instance through the harness. staffOfPartner supplies a staff
 * member tied to a partner id, so user and income records can be filtered by partner. Each test
 * uses its own partner ids, CRM keys and customer ids, so records made by another test cannot
 * match its filters.
 */
package com.fenvelin.bd.api;

import static com.fenvelin.bd.api.BdServiceHarness.client;
import static com.fenvelin.bd.api.BdServiceHarness.service;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvelin.bd.entity.IsDelete;
import com.fenvelin.bd.service.record.vo.IncomeRecordAdListVO;
import com.fenvelin.bd.service.record.vo.IncomeRecordVO;
import com.fenvelin.bd.service.user.vo.UserVO;

import feign.FeignException;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Jobs 5, 6 and 9: users, and their follow and income records.
 */
public class UserJobsTest {

	private final UserControllerService users = client(UserControllerService.class);
	private final IncomeRecordControllerService incomes = client(IncomeRecordControllerService.class);
	/**
	 * Today's day as yyyy-MM-dd, formatted once when the test instance is built. It serves as both
	 * ends of a date range that selects records created during the run.
	 */
	private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	/**
	 * Creates a staff member from the name, a phone of 1360000 followed by the partner id (partner
	 * 7 gives 13600007), the partner id and IsDelete.NO, leaving the other arguments null. It
	 * returns the new id.
	 */
	private String staffOfPartner(String partnerId, String name) {
		return client(StaffControllerService.class).createStaffByBackstage(null, null, name, "1360000" + partnerId,
				null, null, null, null, null, partnerId, IsDelete.NO).getId();
	}

	@Test
	public void messagesAreRelayed() {
		// The body holds quotes, a plus sign, a space and an ampersand, so the equality checks
		// show that it passes through parameter encoding unchanged.
		String body = "{\"name\":\"Li Ming\",\"msisdn\":\"+86 138&1\"}";
		assertEquals(body, users.getMessage("crm-1", body));
		// The most recent pair recorded on the service side must be the key and body just sent.
		assertArrayEquals(new String[] { "crm-1", body }, service().crmMessages.get(service().crmMessages.size() - 1));
		assertEquals("hi", users.getCounselorMessage("c-1", "hi"));
		assertArrayEquals(new String[] { "c-1", "hi" },
				service().counselorMessages.get(service().counselorMessages.size() - 1));
	}

	@Test
	public void usersAreCreatedUpdatedAndFound() {
		String staffId = staffOfPartner("7", "Sun");
		UserVO created = users.createUser("Li Ming", "13500000001", "50000", "Bay Hotel", "2027-05-01", "key-1",
				staffId, "new", null, null, "wx-li", 9001L, "33", "3301", "Zhejiang", "Hangzhou");
		// Finds the user by key-1 and sets status ordered, statusId 3 and broker Wu. The next call
		// finds the user by customer id 9001, moves the key to key-2 and replaces the broker with
		// Xu, which is why Xu is expected below.
		assertTrue(users.updateUser("key-1", "ordered", 3, "Wu", null));
		assertTrue(users.updateUserNew(9001L, "key-2", "Xu"));

		UserVO found = users.queryUserById(created.getId());
		assertEquals("ordered", found.getStatus());
		assertEquals(3, found.getStatusId());
		assertEquals("Xu", found.getBrokerName());
		assertEquals("2027-05-01", found.getWeddingDate());
		assertEquals(created.getId(), users.queryUserByCustomerId(9001L).getId());
		assertEquals(created.getId(), users.getUserByCrmCenterKey("key-2").getId());
		// Either the phone or the WeChat id alone is enough to find the user.
		assertEquals(created.getId(), users.getUserByMsisdn("13500000001", null).getId());
		assertEquals(created.getId(), users.getUserByMsisdn(null, "wx-li").getId());
		// The key moved to key-2, so the old key must find nothing.
		assertNull(users.getUserByCrmCenterKey("key-1"));
	}

	@Test
	public void usersAreListedAndCountedUnderTheSameFilters() {
		String staffId = staffOfPartner("8", "Qian");
		// Each name is also that user's CRM key. All three share the staff member of partner 8 and
		// pass Guan, which the broker filter below matches.
		for (String name : new String[] { "Zhao Yun", "Zhao Fei", "Ma Chao" }) {
			users.createUser(name, null, null, null, null, name, staffId, "new", "Guan", null, null, null, null, null,
					null, null);
		}
		users.updateUser("Ma Chao", "ordered", 3, "Guan", null);
		// Zhao Lan belongs to a staff member of partner 9 and gets broker Guan only through
		// updateUser. She therefore matches the backstage filters but not the partner-8 ones.
		users.createUser("Zhao Lan", null, null, null, null, "key-3", staffOfPartner("9", "Li"), null, null, null,
				null, null, null, null, null, null);
		users.updateUser("key-3", "ordered", 3, "Guan", null);

		// Broker Guan, a name containing Zhao and creation today match Zhao Yun, Zhao Fei and Zhao
		// Lan, in creation order. Start 1 is an offset that skips Zhao Yun, so the page holds 2
		// rows led by Zhao Fei, while the count is 3.
		List<UserVO> page = users.getUserListByBackstage(today, today, null, null, null, null, "Guan", null, "name",
				"Zhao", 1, 10);
		assertEquals(2, page.size());
		assertEquals("Zhao Fei", page.get(0).getName());
		assertEquals(3, users.getUserCountByBackstage(today, today, null, null, null, null, "Guan", null, "name",
				"Zhao"));
		// A range long before today excludes every record made during the run.
		assertEquals(0, users.getUserCountByBackstage("2000-01-01", "2000-12-31", null, null, null, null, "Guan",
				null, null, null));
		// Partner 8 with a name containing Zhao leaves Zhao Yun and Zhao Fei, because Zhao Lan's
		// staff member belongs to partner 9.
		assertEquals(2, users.getUserListByPartnerId(null, null, null, null, null, null, "name", "Zhao", "8", null,
				0, 10).size());
		assertEquals(2, users.getUserListCountByPartnerId(null, null, null, null, null, null, "name", "Zhao", "8",
				staffId));
		// Partner 9 combined with partner 8's staff member can match no user, so the count is 0.
		assertEquals(0, users.getUserListCountByPartnerId(null, null, null, null, null, null, null, null, "9",
				staffId));

		// Of this staff member's three users, only Ma Chao has statusId 3, so he alone matches
		// statuses 3 and 4. A null status list matches all three.
		List<Integer> ordered = Arrays.asList(3, 4);
		assertEquals("Ma Chao", users.getUserListByStaffIdAndStatusId(staffId, ordered, 0, 10).get(0).getName());
		assertEquals(3, users.getUserListByStaffIdAndStatusId(staffId, null, 0, 10).size());
		assertEquals(1, users.getUserCountByStaffIdAndStatusId(staffId, ordered));
		assertEquals(3, users.getUserCountByStaffId(staffId));
	}

	@Test
	public void followRecordsAreListedAndCountedByStatus() {
		FollowRecordControllerService follows = client(FollowRecordControllerService.class);
		// Both records share key-4 and come back in creation order, so index 1 is the second one,
		// "met". Only that record has status ordered.
		follows.createFollowRecord("key-4", "Wu", "b-1", null, "2026-12-01 10:00", "called", "following");
		follows.createFollowRecord("key-4", "Wu", "b-1", null, "2026-12-02 10:00", "met", "ordered");
		assertEquals("met", follows.getFollowRecordByKey("key-4").get(1).getFollowRecord());
		assertEquals(1, follows.getFollowRecordByCrmCenterKeyAndStatus("key-4", "ordered"));
	}

	@Test
	public void incomeRecordsAreListedSettledAndCounted() {
		String staffId = staffOfPartner("6", "Zheng");
		// The first amount argument is 100 and the second is 80. getAmount returning 80 ties the
		// second argument to amount.
		IncomeRecordVO first = incomes.createIncomeRecord(100, 80, "key-5", staffId, "1350", "union", "ordered", 3,
				null, 0);
		incomes.createIncomeRecord(200, 200, "key-6", staffId, "1351", "union", "finished", 4, "wx", 0);

		// Staff, statusId 3, key-5 and isAccount 0 narrow the two records down to the first.
		List<IncomeRecordVO> byStaff = incomes.getIncomeRecordByStaffId(staffId, 0, 10, 3, "key-5", 0);
		assertEquals(1, byStaff.size());
		assertEquals(80, byStaff.get(0).getAmount());
		assertEquals(2, incomes.getIncomeRecordCountByStaffId(staffId));
		assertEquals("key-5", incomes.queryIncomeRecordById(first.getId()).getCrmCenterKey());

		// Giving the first record an account name marks it as settled. With isAccount 1 it is then
		// the only row for partner 6 today, and it carries the staff member's name and partner.
		incomes.updateIncomeAd(first.getId(), "Zheng Yi");
		List<IncomeRecordAdListVO> settled = incomes.getIncomeRecordAdList(today, today, "6", 1, 0, 10);
		assertEquals(1, settled.size());
		assertEquals("Zheng Yi", settled.get(0).getAccountName());
		assertEquals("Zheng", settled.get(0).getStaffName());
		assertEquals("6", settled.get(0).getPartnerId());
		assertEquals(1, incomes.countIncomeRecordAdList(today, today, "6", 1));
		// With isAccount 0 both records count, the settled one included, so 0 acts there as no
		// filter rather than as unsettled.
		assertEquals(2, incomes.countIncomeRecordAdList(null, null, "6", 0));
	}

	@Test
	public void requiredMissingUnknownKeysAndNothingFound() {
		try {
			// A missing crmCenterKey must fail at the service with HTTP 400, which Feign raises as
			// FeignException. Reaching fail means the call went through.
			users.updateUserNew(9002L, null, "Xu");
			fail("a missing crmCenterKey must be refused");
		} catch (FeignException e) {
			assertEquals(400, e.status());
		}
		// Unknown keys and ids give false from updates and null from lookups rather than an error.
		assertFalse(users.updateUser("unknown", "new", 1, null, null));
		assertFalse(users.updateUserNew(404L, "key", "Xu"));
		assertNull(users.queryUserById("unknown"));
		assertNull(users.getUserByMsisdn("00000000000", null));
		assertNull(incomes.queryIncomeRecordById("unknown"));
	}
}
