/*
 * Starts a Spring context with no web server, gets the Feign client beans and creates records in
 * the order their ids depend on, printing each result as JSON. A reward template comes first and
 * the new staff member takes its id. A customer of that member follows under a per-run key, then a
 * follow record and an income record with the same key, and finally two lists for the member.
 * try-with-resources closes the context when main returns or throws.
 */
package com.fenvelin.bd.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvelin.bd.api.FollowRecordControllerService;
import com.fenvelin.bd.api.IncomeRecordControllerService;
import com.fenvelin.bd.api.RewardTemplateControllerService;
import com.fenvelin.bd.api.StaffControllerService;
import com.fenvelin.bd.api.UserControllerService;
import com.fenvelin.bd.entity.IsDelete;
import com.fenvelin.bd.service.rewardTemplate.vo.RewardTemplateVO;
import com.fenvelin.bd.service.staff.vo.StaffVO;
import com.fenvelin.bd.service.user.vo.UserVO;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example caller: a Spring Cloud application that enables the clients and runs one short flow
 * against IZHAOWOBDSERVICE, found at IZHAOWOBDSERVICE.ribbon.listOfServers (localhost:8081 unless
 * given on the command line), printing what each call returns.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.fenvelin.bd.api")
public class BdApiExample {

	/**
	 * One mapper serves every print call; it only writes, so its default settings decide how dates
	 * and enums look in the output.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * Throws if Jackson cannot serialize the result, which ends main and closes the context.
	 */
	private static void print(String call, Object result) throws Exception {
		System.out.println(call + " -> " + JSON.writeValueAsString(result));
	}

	public static void main(String[] args) throws Exception {
		// The properties are defaults, so a command-line value for the ribbon server list wins
		// over localhost:8081.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(BdApiExample.class).web(false)
				.properties("IZHAOWOBDSERVICE.ribbon.listOfServers=localhost:8081", "logging.level.root=WARN",
						"spring.main.banner-mode=off")
				.run(args)) {
			// Each bean is the Feign proxy that @EnableFeignClients made for its interface;
			// getBean throws at once if no such bean exists.
			RewardTemplateControllerService templates = context.getBean(RewardTemplateControllerService.class);
			StaffControllerService staff = context.getBean(StaffControllerService.class);
			UserControllerService users = context.getBean(UserControllerService.class);
			FollowRecordControllerService follows = context.getBean(FollowRecordControllerService.class);
			IncomeRecordControllerService incomes = context.getBean(IncomeRecordControllerService.class);
			// Puts the last eight digits of the clock after 139, so millis ending in 12345678 give
			// 13912345678. The number changes from run to run and is used both to create the
			// member and to look it up.
			String phone = "139" + System.currentTimeMillis() % 100000000L;

			// Created first because createStaffByBackstage below needs template.getId().
			RewardTemplateVO template = templates.createRewardTemplate("standard", 10, 20, 50, 100, 5, 5, null);
			print("createRewardTemplate", template);
			// member.getId() from this result later ties the customer and the income record to
			// this member.
			StaffVO member = staff.createStaffByBackstage("Zhejiang", "Hangzhou", "Chen", phone, "Lakeside Hotel",
					null, null, template.getId(), null, "1", IsDelete.NO);
			print("createStaffByBackstage", member);
			print("getStaffByPhone", staff.getStaffByPhone(phone));

			// One key per run, built from the phone, names the customer in each later user, follow
			// and income call.
			String key = "crm-" + phone;
			// Must come after the member exists, since it passes member.getId().
			UserVO user = users.createUser("Li Ming", "13500000001", "50000", null, "2027-05-01", key,
					member.getId(), "new", null, null, null, null, null, null, "Zhejiang", "Hangzhou");
			print("createUser", user);
			print("updateUser", users.updateUser(key, "ordered", 3, "Wu", "booked the hall"));
			print("createFollowRecord", follows.createFollowRecord(key, "Wu", null, null, "2026-12-12 10:00",
					"booked the hall", "ordered"));
			// Uses the msisdn that the created user came back with rather than repeating the
			// literal.
			print("createIncomeRecord", incomes.createIncomeRecord(50, 50, key, member.getId(), user.getMsisdn(),
					"union-1", "ordered", 3, null, 0));

			// Both lists take this run's member id, so they read back only what the steps above
			// wrote.
			print("getUserListByStaffIdAndStatusId", users.getUserListByStaffIdAndStatusId(member.getId(), null, 0, 10));
			print("getIncomeRecordByStaffId", incomes.getIncomeRecordByStaffId(member.getId(), 0, 10, 0, null, 0));
		}
	}
}
