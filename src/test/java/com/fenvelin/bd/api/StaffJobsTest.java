/*
 * Drives the reward template and staff clients against the service that the harness starts once
 * per JVM, so records from every test accumulate. Each test measures against what it made itself.
 * Template paging starts from a count taken first, staff are filtered by their own template id,
 * and every phone number belongs to one test. The asserts pin down that paging takes an offset
 * then a limit and that null update arguments keep stored values. They also pin down that unknown
 * ids give false or null, while filters that match nothing give an empty list and a zero count.
 */
package com.fenvelin.bd.api;

import static com.fenvelin.bd.api.BdServiceHarness.client;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvelin.bd.entity.IsDelete;
import com.fenvelin.bd.service.rewardTemplate.vo.RewardTemplateVO;
import com.fenvelin.bd.service.staff.vo.StaffVO;
import com.fenvelin.bd.service.staffRewardTemplate.vo.StaffRewardTemplateVO;

import java.util.List;

import org.junit.Test;

/**
 * Jobs 7 and 8: reward templates, and staff members in the backstage and in the app.
 */
public class StaffJobsTest {

	/**
	 * These initializers run for each test instance, but client starts the contexts only on its
	 * first call and later just returns beans.
	 */
	private final RewardTemplateControllerService templates = client(RewardTemplateControllerService.class);
	private final StaffControllerService staff = client(StaffControllerService.class);

	@Test
	public void templatesAreCreatedUpdatedAndPaged() {
		// Counted first because templates from other tests already exist; the two new ones should
		// land at offsets before and before + 1.
		int before = templates.getRewardTemplateCount();
		RewardTemplateVO first = templates.createRewardTemplate("basic", 10, 20, 30, 40, 5, 50, null);
		RewardTemplateVO second = templates.createRewardTemplate("gold", 1, 2, 3, 4, 5, 6, "vip");
		// The name argument is null and "basic" is expected to remain. 41 is the fourth int, which
		// comes back as finishedReward.
		assertTrue(templates.updateRewardTemplate(first.getId(), null, 11, 21, 31, 41, 6, 51, "raised"));

		RewardTemplateVO found = templates.queryRewardTemplateById(first.getId());
		assertEquals("basic", found.getName());
		assertEquals(41, found.getFinishedReward());
		assertEquals("raised", found.getRemark());
		assertEquals(before + 2, templates.getRewardTemplateCount());
		// With templates listed in creation order, offset before + 1 and limit 1 pick out exactly
		// the second new template.
		List<RewardTemplateVO> page = templates.getRewardTemplateList(before + 1, 1);
		assertEquals(1, page.size());
		assertEquals(second.getId(), page.get(0).getId());
	}

	@Test
	public void backstageStaffAreListedCountedAndTiedToTheirTemplate() {
		RewardTemplateVO template = templates.createRewardTemplate("team", 1, 1, 1, 1, 1, 1, null);
		StaffVO member = staff.createStaffByBackstage("Zhejiang", "Hangzhou", "Chen", "13700000001", "West Lake",
				null, null, template.getId(), null, "1", IsDelete.NO);
		staff.createStaffByBackstage("Zhejiang", "Hangzhou", "Cheng", "13700000002", null, null, null,
				template.getId(), null, "1", IsDelete.NO);
		// Hotel is null in this update, yet the list below still expects the hotel given at
		// create.
		assertTrue(staff.updateStaffByBackstage(member.getId(), null, null, "Chen Li", "13700000001", null, null,
				"top", null, null, null, null));

		// The name filter "Chen" matches both "Chen Li" and "Cheng". Offset 0 with limit 1 gives
		// the first, and offset 1 with limit 10 gives Cheng first, so the first paging argument is
		// an offset, not a page number.
		List<StaffVO> found = staff.getStaffList("Chen", "Zhejiang", "Hangzhou", template.getId(), "1", 0, 1,
				IsDelete.NO);
		assertEquals(1, found.size());
		assertEquals("Chen Li", found.get(0).getName());
		assertEquals("West Lake", found.get(0).getHotel());
		assertEquals("Cheng", staff.getStaffList("Chen", "Zhejiang", "Hangzhou", template.getId(), "1", 1, 10,
				IsDelete.NO).get(0).getName());
		// The count ignores paging and gives 2 for the same filters. getStaffListToday expects
		// exactly these two, so no other test may add staff in this province and city.
		assertEquals(2, staff.getStaffCount("Chen", "Zhejiang", "Hangzhou", template.getId(), "1", IsDelete.NO));
		assertEquals(2, staff.getStaffListToday("Zhejiang", "Hangzhou", IsDelete.NO).size());
		assertEquals(2, staff.getRewardTemplatePeople(template.getId(), 0, 10).size());

		StaffRewardTemplateVO own = templates.queryStaffRewardTemplateByStaffId(member.getId());
		assertEquals("team", own.getName());
		assertEquals(member.getId(), own.getStaffId());
	}

	@Test
	public void appStaffSignUpAndAreUpdated() {
		StaffVO backstage = staff.createStaffByBackstage(null, null, "Zhou", "13700000003", null, null, null, null,
				null, null, IsDelete.NO);
		assertEquals(backstage.getId(), staff.getStaffByPhone("13700000003").getId());

		// App sign-up takes a user id and a phone; the later update replaces the user id, so a
		// lookup by the old "u-1" must return null.
		StaffVO member = staff.createStaff("u-1", null, "13700000004");
		assertEquals("13700000004", staff.getStaffByPhone("13700000004").getMsisdn());
		assertTrue(staff.updateStaffUnionIdOrUserId(member.getId(), "u-2", "union-2"));
		assertTrue(staff.updateStaffAttribution(member.getId(), "Jiangsu", "Suzhou"));
		assertTrue(staff.updateStaffIncome(member.getId(), 300));

		StaffVO byUserId = staff.queryStaffByUserId("u-2");
		assertEquals("union-2", byUserId.getUnionId());
		assertEquals("Suzhou", byUserId.getCityName());
		assertEquals(300, staff.queryStaffById(member.getId()).getIncome());
		assertNull(staff.queryStaffByUserId("u-1"));
	}

	@Test
	public void unknownIdsAndFiltersMatchingNothing() {
		// Every other filter is null beside a name that no record has, so the empty list and zero
		// count come from the name alone.
		assertFalse(staff.updateStaffIncome("unknown", 1));
		assertFalse(templates.updateRewardTemplate("unknown", null, 1, 1, 1, 1, 1, 1, null));
		assertNull(staff.getStaffByPhone("00000000000"));
		assertNull(staff.queryStaffById("unknown"));
		assertNull(templates.queryStaffRewardTemplateByStaffId("unknown"));
		assertTrue(staff.getStaffList("nobody", null, null, null, null, 0, 10, null).isEmpty());
		assertEquals(0, staff.getStaffCount("nobody", null, null, null, null, null));
	}
}
