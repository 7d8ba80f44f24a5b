/*
 * Answers the clients' /v1 POST calls from in-memory lists, giving each saved record an id from
 * one shared counter and, where it has one, a creation time. Request parameters are bound onto
 * records for both creation and update. Several list and count endpoints share one stream filter,
 * where a null or empty filter, or an int filter of 0, matches everything, and start is the number
 * of records skipped.
 */
package com.fenvelin.bd.stub;

import com.fenvelin.bd.entity.IsDelete;
import com.fenvelin.bd.service.cooperation.vo.CooperationEnterUserVO;
import com.fenvelin.bd.service.cooperation.vo.CooperationOutUserVO;
import com.fenvelin.bd.service.cooperation.vo.CooperativePartnerVO;
import com.fenvelin.bd.service.record.vo.FollowRecordVO;
import com.fenvelin.bd.service.record.vo.IncomeRecordAdListVO;
import com.fenvelin.bd.service.record.vo.IncomeRecordVO;
import com.fenvelin.bd.service.rewardTemplate.vo.RewardTemplateVO;
import com.fenvelin.bd.service.staff.vo.StaffVO;
import com.fenvelin.bd.service.staffRewardTemplate.vo.StaffRewardTemplateVO;
import com.fenvelin.bd.service.status.vo.StatusVO;
import com.fenvelin.bd.service.user.vo.UserVO;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.util.StringUtils;
import org.springframework.validation.DataBinder;
import org.springframework.web.bind.ServletRequestParameterPropertyValues;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the IZHAOWOBDSERVICE service, which can't be had here: a small Spring MVC
 * application answering the clients' /v1 paths, with each parameter's name and required flag as
 * the clients give them, and keeping its records in memory. Partners and statuses are read from
 * bd-stub-data.properties. It is not part of the library.
 */
@SpringBootApplication
@RestController
@RequestMapping(value = "/v1", method = RequestMethod.POST)
public class BdServiceStub {

	public static void main(String[] args) {
		new SpringApplicationBuilder(BdServiceStub.class).properties("server.port=8081").run(args);
	}

	private final AtomicLong ids = new AtomicLong();
	private final List<CooperationEnterUserVO> enterUsers = new CopyOnWriteArrayList<>();
	private final List<CooperationOutUserVO> outUsers = new CopyOnWriteArrayList<>();
	private final List<RewardTemplateVO> templates = new CopyOnWriteArrayList<>();
	private final List<StaffVO> staff = new CopyOnWriteArrayList<>();
	private final List<UserVO> users = new CopyOnWriteArrayList<>();
	private final List<FollowRecordVO> follows = new CopyOnWriteArrayList<>();
	private final List<IncomeRecordVO> incomes = new CopyOnWriteArrayList<>();
	/** The (key, body) of each message relayed from the CRM and from a counselor. */
	public final List<String[]> crmMessages = new CopyOnWriteArrayList<>();
	public final List<String[]> counselorMessages = new CopyOnWriteArrayList<>();
	private final List<CooperativePartnerVO> partners = new ArrayList<>();
	private final List<StatusVO> statuses = new ArrayList<>();

	public BdServiceStub() throws IOException {
		Properties data = PropertiesLoaderUtils.loadAllProperties("bd-stub-data.properties");
		for (String key : data.stringPropertyNames()) {
			String id = key.substring(key.indexOf('.') + 1);
			if (key.startsWith("partner.")) {
				CooperativePartnerVO partner = new CooperativePartnerVO();
				partner.setId(id);
				partner.setName(data.getProperty(key));
				partners.add(partner);
			} else {
				StatusVO status = new StatusVO();
				status.setId(Integer.parseInt(id));
				status.setName(data.getProperty(key));
				statuses.add(status);
			}
		}
	}

	/** Stores the record under a new id, with createTime now where it has one. */
	private <T> T save(List<T> table, T record) {
		BeanWrapper bean = new BeanWrapperImpl(record);
		bean.setPropertyValue("id", String.valueOf(ids.incrementAndGet()));
		if (bean.isWritableProperty("createTime")) {
			bean.setPropertyValue("createTime", new Date());
		}
		table.add(record);
		return record;
	}

	/**
	 * Sets the sent parameters that name a property of the record, and each parameter named first in
	 * a pair of renames on the property named second; false when there is no record.
	 */
	private static boolean update(Object record, HttpServletRequest request, String... renames) {
		if (record == null) {
			return false;
		}
		MutablePropertyValues values = new ServletRequestParameterPropertyValues(request);
		for (int i = 0; i < renames.length; i += 2) {
			if (request.getParameter(renames[i]) != null) {
				values.add(renames[i + 1], request.getParameter(renames[i]));
			}
		}
		new DataBinder(record).bind(values);
		return true;
	}

	/** A filter that is null or empty matches everything. */
	private static boolean is(Object filter, Object value) {
		return StringUtils.isEmpty(filter) || filter.equals(value);
	}

	/** An int filter of 0 matches everything. */
	private static boolean is(int filter, int value) {
		return filter == 0 || filter == value;
	}

	private static boolean contains(String value, String part) {
		return value != null && value.contains(part);
	}

	/** Whether the time falls on the days from and to (yyyy-MM-dd, inclusive, either may be empty). */
	private static boolean between(String from, String to, Date time) {
		String day = new SimpleDateFormat("yyyy-MM-dd").format(time);
		return (StringUtils.isEmpty(from) || day.compareTo(from) >= 0)
				&& (StringUtils.isEmpty(to) || day.compareTo(to) <= 0);
	}

	private static <T> List<T> page(Stream<T> records, int start, int rows) {
		return records.skip(start).limit(rows).collect(Collectors.toList());
	}

	private static <T> List<T> find(List<T> table, Predicate<T> test) {
		return table.stream().filter(test).collect(Collectors.toList());
	}

	private static <T> T first(List<T> table, Predicate<T> test) {
		return table.stream().filter(test).findFirst().orElse(null);
	}

	@RequestMapping(value = "/createCooperationEnterUser", params = { "partnerId", "status", "msisdn", "relateId" })
	public CooperationEnterUserVO createCooperationEnterUser(CooperationEnterUserVO user) {
		return save(enterUsers, user);
	}

	@RequestMapping(value = "/createCooperationEnterUserByBean", consumes = "application/json")
	public CooperationEnterUserVO createCooperationEnterUserByBean(@RequestBody CooperationEnterUserVO user) {
		return save(enterUsers, user);
	}

	@RequestMapping(value = "/updateCooperationEnterUser", params = "id")
	public boolean updateCooperationEnterUser(@RequestParam String id, HttpServletRequest request) {
		return update(queryCooperationEnterUserById(id), request);
	}

	@RequestMapping("/queryCooperationEnterUserById")
	public CooperationEnterUserVO queryCooperationEnterUserById(@RequestParam String id) {
		return first(enterUsers, user -> id.equals(user.getId()));
	}

	@RequestMapping("/queryCooperationEnterUserByMsisdn")
	public CooperationEnterUserVO queryCooperationEnterUserByMsisdn(@RequestParam String msisdn) {
		return first(enterUsers, user -> msisdn.equals(user.getMsisdn()));
	}

	@RequestMapping(value = "/createCooperationOutUser", params = { "partnerId", "status", "msisdn" })
	public CooperationOutUserVO createCooperationOutUser(CooperationOutUserVO user) {
		return save(outUsers, user);
	}

	@RequestMapping(value = "/createCooperationOutUserByBean", consumes = "application/json")
	public CooperationOutUserVO createCooperationOutUserByBean(@RequestBody CooperationOutUserVO user) {
		return save(outUsers, user);
	}

	@RequestMapping(value = "/updateCooperationOutUser", params = "id")
	public boolean updateCooperationOutUser(@RequestParam String id, HttpServletRequest request) {
		return update(queryCooperationOutUserById(id), request);
	}

	@RequestMapping("/queryCooperationOutUserById")
	public CooperationOutUserVO queryCooperationOutUserById(@RequestParam String id) {
		return first(outUsers, user -> id.equals(user.getId()));
	}

	@RequestMapping("/queryCooperationOutUserByMsisdn")
	public List<CooperationOutUserVO> queryCooperationOutUserByMsisdn(@RequestParam String msisdn) {
		return find(outUsers, user -> msisdn.equals(user.getMsisdn()));
	}

	@RequestMapping("/queryCooperativePartnerById")
	public CooperativePartnerVO queryCooperativePartnerById(@RequestParam String id) {
		return first(partners, partner -> id.equals(partner.getId()));
	}

	@RequestMapping("/queryStatusById")
	public StatusVO queryStatusById(@RequestParam int id) {
		return first(statuses, status -> status.getId() == id);
	}

	@RequestMapping("/queryStaffRewardTemplateByStaffId")
	public StaffRewardTemplateVO queryStaffRewardTemplateByStaffId(@RequestParam String staffId) {
		StaffVO member = queryStaffById(staffId);
		RewardTemplateVO template = member == null ? null : queryRewardTemplateById(member.getRewardTemplateId());
		if (template == null) {
			return null;
		}
		StaffRewardTemplateVO staffTemplate = new StaffRewardTemplateVO();
		BeanUtils.copyProperties(template, staffTemplate);
		staffTemplate.setStaffId(staffId);
		return staffTemplate;
	}

	@RequestMapping("/queryRewardTemplateById")
	public RewardTemplateVO queryRewardTemplateById(@RequestParam String id) {
		return first(templates, template -> template.getId().equals(id));
	}

	@RequestMapping("/getRewardTemplateList")
	public List<RewardTemplateVO> getRewardTemplateList(int start, int rows) {
		return page(templates.stream(), start, rows);
	}

	@RequestMapping("/getRewardTemplateCount")
	public int getRewardTemplateCount() {
		return templates.size();
	}

	@RequestMapping("/createRewardTemplate")
	public RewardTemplateVO createRewardTemplate(RewardTemplateVO template) {
		return save(templates, template);
	}

	@RequestMapping(value = "/updateRewardTemplate", params = { "id", "newReward", "effectiveReward", "orderReward",
			"finishedReward", "finishedPercentage", "potentialReward" })
	public boolean updateRewardTemplate(@RequestParam String id, HttpServletRequest request) {
		return update(queryRewardTemplateById(id), request);
	}

	@RequestMapping("/getStaffByPhone")
	public StaffVO getStaffByPhone(@RequestParam String phone) {
		return first(staff, member -> phone.equals(member.getMsisdn()));
	}

	private Stream<StaffVO> staffList(String search, String provinceName, String city, String templateId,
			String partnerId, IsDelete isDelete) {
		return staff.stream().filter(member -> (is(search, null) || contains(member.getName(), search)
				|| contains(member.getMsisdn(), search)) && is(provinceName, member.getProvinceName())
				&& is(city, member.getCityName()) && is(templateId, member.getRewardTemplateId())
				&& is(partnerId, member.getPartnerId()) && is(isDelete, member.getIsDelete()));
	}

	@RequestMapping("/getStaffList")
	public List<StaffVO> getStaffList(String search, String provinceName, String city, String templateId,
			String partnerId, int start, int rows, IsDelete isDelete) {
		return page(staffList(search, provinceName, city, templateId, partnerId, isDelete), start, rows);
	}

	@RequestMapping("/getStaffListToday")
	public List<StaffVO> getStaffListToday(String provinceName, String cityName, IsDelete isDelete) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		return staffList(null, provinceName, cityName, null, null, isDelete)
				.filter(member -> between(today, today, member.getCreateTime())).collect(Collectors.toList());
	}

	@RequestMapping("/getStaffCount")
	public int getStaffCount(String search, String provinceName, String city, String templateId, String partnerId,
			IsDelete isDelete) {
		return (int) staffList(search, provinceName, city, templateId, partnerId, isDelete).count();
	}

	@RequestMapping(value = "/createStaffByBackstage", params = "msisdn")
	public StaffVO createStaffByBackstage(HttpServletRequest request) {
		StaffVO member = new StaffVO();
		update(member, request, "province", "provinceName", "city", "cityName");
		return save(staff, member);
	}

	@RequestMapping(value = "/updateStaffByBackstage", params = { "id", "msisdn" })
	public boolean updateStaffByBackstage(@RequestParam String id, HttpServletRequest request) {
		return update(queryStaffById(id), request, "province", "provinceName", "city", "cityName");
	}

	@RequestMapping(value = "/updateStaffAttribution", params = { "id", "provinceName", "cityName" })
	public boolean updateStaffAttribution(@RequestParam String id, HttpServletRequest request) {
		return update(queryStaffById(id), request);
	}

	@RequestMapping(value = "/createStaff", params = "userId")
	public StaffVO createStaff(HttpServletRequest request) {
		StaffVO member = new StaffVO();
		update(member, request, "phone", "msisdn");
		return save(staff, member);
	}

	@RequestMapping(value = "/updateStaffUnionIdOrUserId", params = "id")
	public boolean updateStaffUnionIdOrUserId(@RequestParam String id, HttpServletRequest request) {
		return update(queryStaffById(id), request);
	}

	@RequestMapping(value = "/updateStaffIncome", params = "id")
	public boolean updateStaffIncome(@RequestParam String id, HttpServletRequest request) {
		return update(queryStaffById(id), request);
	}

	@RequestMapping("/queryStaffByUserId")
	public StaffVO queryStaffByUserId(@RequestParam String userId) {
		return first(staff, member -> userId.equals(member.getUserId()));
	}

	@RequestMapping("/queryStaffById")
	public StaffVO queryStaffById(@RequestParam String staffId) {
		return first(staff, member -> member.getId().equals(staffId));
	}

	@RequestMapping("/getRewardTemplatePeople")
	public List<StaffVO> getRewardTemplatePeople(@RequestParam String id, int start, int rows) {
		return page(staff.stream().filter(member -> id.equals(member.getRewardTemplateId())), start, rows);
	}

	@RequestMapping("/getCrmToBDMessage")
	public String getMessage(String key, String body) {
		crmMessages.add(new String[] { key, body });
		return body;
	}

	@RequestMapping("/getCounselorMessage")
	public String getCounselorMessage(String key, String body) {
		counselorMessages.add(new String[] { key, body });
		return body;
	}

	@RequestMapping("/getUserByMsisdn")
	public UserVO getUserByMsisdn(String msisdn, String weChat) {
		return first(users, user -> msisdn != null && msisdn.equals(user.getMsisdn())
				|| weChat != null && weChat.equals(user.getWeChat()));
	}

	private String partnerOf(String staffId) {
		StaffVO member = queryStaffById(staffId);
		return member == null ? null : member.getPartnerId();
	}

	/** The users the backstage and partner lists share; search names the field that holds searchInfo. */
	private Stream<UserVO> userList(String sctime, String ectime, String provinceId, String cityId, String province,
			String city, String broker, String status, String search, String searchInfo, String partnerId,
			String staffId) {
		return users.stream().filter(user -> between(sctime, ectime, user.getCreateTime())
				&& is(provinceId, user.getProvinceId()) && is(cityId, user.getCityId())
				&& is(province, user.getProvince()) && is(city, user.getCity()) && is(broker, user.getBrokerName())
				&& is(status, user.getStatus()) && is(staffId, user.getStaffId())
				&& is(partnerId, partnerOf(user.getStaffId())) && (is(search, null) || is(searchInfo, null)
						|| contains((String) new BeanWrapperImpl(user).getPropertyValue(search), searchInfo)));
	}

	@RequestMapping("/getUserListByBackstage")
	public List<UserVO> getUserListByBackstage(String sctime, String ectime, String provinceId, String cityId,
			String province, String city, String broker, String status, String search, String searchInfo, int start,
			int rows) {
		return page(userList(sctime, ectime, provinceId, cityId, province, city, broker, status, search, searchInfo,
				null, null), start, rows);
	}

	@RequestMapping("/getUserListByPartnerId")
	public List<UserVO> getUserListByPartnerId(String sctime, String ectime, String province, String city,
			String broker, String status, String search, String searchInfo, String partnerId, String staffId,
			int start, int rows) {
		return page(userList(sctime, ectime, null, null, province, city, broker, status, search, searchInfo,
				partnerId, staffId), start, rows);
	}

	@RequestMapping("/getUserCountByBackstage")
	public int getUserCountByBackstage(String sctime, String ectime, String provinceId, String cityId,
			String province, String city, String broker, String status, String search, String searchInfo) {
		return (int) userList(sctime, ectime, provinceId, cityId, province, city, broker, status, search, searchInfo,
				null, null).count();
	}

	@RequestMapping("/getUserListCountByPartnerId")
	public int getUserListCountByPartnerId(String sctime, String ectime, String province, String city,
			String broker, String status, String search, String searchInfo, String partnerId, String staffId) {
		return (int) userList(sctime, ectime, null, null, province, city, broker, status, search, searchInfo,
				partnerId, staffId).count();
	}

	@RequestMapping("/queryUserById")
	public UserVO queryUserById(@RequestParam String id) {
		return first(users, user -> id.equals(user.getId()));
	}

	@RequestMapping("/queryUserByCustomerId")
	public UserVO queryUserByCustomerId(@RequestParam Long customerId) {
		return first(users, user -> customerId.equals(user.getCustomerId()));
	}

	@RequestMapping("/getUserByCrmCenterKey")
	public UserVO getUserByCrmCenterKey(@RequestParam String crmCenterKey) {
		return first(users, user -> crmCenterKey.equals(user.getCrmCenterKey()));
	}

	@RequestMapping(value = "/updateUser", params = { "crmCenterKey", "status", "statusId" })
	public boolean updateUser(@RequestParam String crmCenterKey, HttpServletRequest request) {
		return update(getUserByCrmCenterKey(crmCenterKey), request);
	}

	@RequestMapping(value = "/updateUserNew", params = { "customerId", "crmCenterKey", "brokerName" })
	public boolean updateUserNew(@RequestParam Long customerId, HttpServletRequest request) {
		return update(queryUserByCustomerId(customerId), request);
	}

	@RequestMapping(value = "/createUser", params = "staffId")
	public UserVO createUser(UserVO user) {
		return save(users, user);
	}

	private Stream<UserVO> usersOfStaff(String staffId, List<Integer> statusId) {
		return users.stream().filter(user -> staffId.equals(user.getStaffId())
				&& (statusId == null || statusId.isEmpty() || statusId.contains(user.getStatusId())));
	}

	@RequestMapping("/getUserListByStaffIdAndStatusId")
	public List<UserVO> getUserListByStaffIdAndStatusId(@RequestParam String staffId,
			@RequestParam(required = false) List<Integer> statusId, int start, int rows) {
		return page(usersOfStaff(staffId, statusId), start, rows);
	}

	@RequestMapping("/getUserCountByStaffIdAndStatusId")
	public int getUserCountByStaffIdAndStatusId(@RequestParam String staffId,
			@RequestParam(required = false) List<Integer> statusId) {
		return (int) usersOfStaff(staffId, statusId).count();
	}

	@RequestMapping("/getUserCountByStaffId")
	public int getUserCountByStaffId(@RequestParam String staffId) {
		return (int) usersOfStaff(staffId, null).count();
	}

	@RequestMapping("/getFollowRecordByKey")
	public List<FollowRecordVO> getFollowRecordByKey(@RequestParam String crmCenterKey) {
		return find(follows, follow -> crmCenterKey.equals(follow.getCrmCenterKey()));
	}

	@RequestMapping("/getFollowRecordByCrmCenterKeyAndStatus")
	public int getFollowRecordByCrmCenterKeyAndStatus(@RequestParam String crmCenterKey,
			@RequestParam String status) {
		return find(follows, follow -> crmCenterKey.equals(follow.getCrmCenterKey())
				&& status.equals(follow.getStatus())).size();
	}

	@RequestMapping(value = "/createFollowRecord", params = { "crmCenterKey", "followTime", "followRecord", "status" })
	public FollowRecordVO createFollowRecord(FollowRecordVO follow) {
		return save(follows, follow);
	}

	@RequestMapping(value = "/createIncomeRecord", params = { "shouldAmount", "amount", "crmCenterKey", "staffId",
			"msisdn", "unionId", "status", "statusId", "isAccount" })
	public IncomeRecordVO createIncomeRecord(IncomeRecordVO income) {
		return save(incomes, income);
	}

	@RequestMapping("/getIncomeRecordByStaffId")
	public List<IncomeRecordVO> getIncomeRecordByStaffId(@RequestParam String staffId, int start, int rows,
			int statusId, String crmCenterKey, @RequestParam int isAccount) {
		return page(incomes.stream().filter(income -> staffId.equals(income.getStaffId())
				&& is(isAccount, income.getIsAccount()) && is(statusId, income.getStatusId())
				&& is(crmCenterKey, income.getCrmCenterKey())), start, rows);
	}

	@RequestMapping("/updateIncomeAd")
	public void updateIncomeAd(@RequestParam String id, @RequestParam String accountName) {
		IncomeRecordVO income = queryIncomeRecordById(id);
		if (income != null) {
			income.setAccountName(accountName);
			income.setIsAccount(1);
		}
	}

	/** The settle-able rows, each with the name and partner of its record's staff member. */
	private Stream<IncomeRecordAdListVO> incomeAdList(String stime, String etime, String partnerId, int isAccount) {
		return incomes.stream().map(income -> {
			IncomeRecordAdListVO row = new IncomeRecordAdListVO();
			BeanUtils.copyProperties(income, row);
			StaffVO member = queryStaffById(income.getStaffId());
			row.setStaffName(member == null ? null : member.getName());
			row.setPartnerId(member == null ? null : member.getPartnerId());
			return row;
		}).filter(row -> is(isAccount, row.getIsAccount()) && is(partnerId, row.getPartnerId())
				&& between(stime, etime, row.getCreateTime()));
	}

	@RequestMapping("/getIncomeRecordAdList")
	public List<IncomeRecordAdListVO> getIncomeRecordAdList(String stime, String etime, String partnerId,
			@RequestParam int isAccount, int start, int rows) {
		return page(incomeAdList(stime, etime, partnerId, isAccount), start, rows);
	}

	@RequestMapping("/countIncomeRecordAdList")
	public int countIncomeRecordAdList(String stime, String etime, String partnerId, @RequestParam int isAccount) {
		return (int) incomeAdList(stime, etime, partnerId, isAccount).count();
	}

	@RequestMapping("/getIncomeRecordCountByStaffId")
	public int getIncomeRecordCountByStaffId(@RequestParam String staffId) {
		return find(incomes, income -> staffId.equals(income.getStaffId())).size();
	}

	@RequestMapping("/queryIncomeRecordById")
	public IncomeRecordVO queryIncomeRecordById(@RequestParam String id) {
		return first(incomes, income -> id.equals(income.getId()));
	}
}
