/*
 * Declares a Spring Cloud Feign client whose methods each become an HTTP POST to a remote service,
 * with every argument sent as a named request parameter and the response body converted to the
 * declared return type. Callers use it to send key/body message pairs and to look up, search,
 * count, create and update users returned as UserVO. Most list queries have a count method that
 * takes the same filters, so a caller can read a total first and then page with start and rows.
 * The interface holds no state, and each call stands alone.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.service.user.vo.UserVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The remote target is found by the service name in value, so host and port come from service
 * discovery and not from this code.
 */
@FeignClient(value = "IZHAOWOBDSERVICE")
public interface UserControllerService {

	/**
	 * Both key and body are optional request parameters, and the reply comes back as raw text that
	 * this method does not parse.
	 */
	@RequestMapping(value = "/v1/getCrmToBDMessage", method = RequestMethod.POST)
	public String getMessage(@RequestParam(value = "key", required = false) String key,
			@RequestParam(value = "body", required = false) String body);
	
	/**
	 * Has the same key/body shape as getMessage but posts to a different path, so swapping the two
	 * sends the message to the wrong endpoint.
	 */
	@RequestMapping(value = "/v1/getCounselorMessage", method = RequestMethod.POST)
	public String getCounselorMessage(@RequestParam(value = "key", required = false) String key,
			@RequestParam(value = "body", required = false) String body);

	/**
	 * Both msisdn and weChat are optional; what the remote side does when both are given, or
	 * neither, is decided there.
	 */
	@RequestMapping(value = "/v1/getUserByMsisdn", method = RequestMethod.POST)
	public UserVO getUserByMsisdn(@RequestParam(value = "msisdn", required = false) String msisdn,
			@RequestParam(value = "weChat", required = false) String weChat);

	/**
	 * start and rows are primitive int, so a value is always sent even though they are marked
	 * optional; pass explicit numbers. The other filters are optional strings.
	 */
	@RequestMapping(value = "/v1/getUserListByBackstage", method = RequestMethod.POST)
	public List<UserVO> getUserListByBackstage(@RequestParam(value = "sctime", required = false) String sctime,
			@RequestParam(value = "ectime", required = false) String ectime,
			@RequestParam(value = "provinceId", required = false) String provinceId,
			@RequestParam(value = "cityId", required = false) String cityId,
			@RequestParam(value = "province", required = false) String province,
			@RequestParam(value = "city", required = false) String city,
			@RequestParam(value = "broker", required = false) String broker,
			@RequestParam(value = "status", required = false) String status,
			@RequestParam(value = "search", required = false) String search,
			@RequestParam(value = "searchInfo", required = false) String searchInfo,
			@RequestParam(value = "start", required = false) int start,
			@RequestParam(value = "rows", required = false) int rows);

	/**
	 * Partner-scoped variant: it drops provinceId and cityId and adds partnerId and staffId, and
	 * its totals come from getUserListCountByPartnerId.
	 */
	@RequestMapping(value = "/v1/getUserListByPartnerId", method = RequestMethod.POST)
	public List<UserVO> getUserListByPartnerId(@RequestParam(value = "sctime", required = false) String sctime,
			@RequestParam(value = "ectime", required = false) String ectime,
			@RequestParam(value = "province", required = false) String province,
			@RequestParam(value = "city", required = false) String city,
			@RequestParam(value = "broker", required = false) String broker,
			@RequestParam(value = "status", required = false) String status,
			@RequestParam(value = "search", required = false) String search,
			@RequestParam(value = "searchInfo", required = false) String searchInfo,
			@RequestParam(value = "partnerId", required = false) String partnerId,
			@RequestParam(value = "staffId", required = false) String staffId,
			@RequestParam(value = "start", required = false) int start,
			@RequestParam(value = "rows", required = false) int rows);

	/**
	 * Takes exactly the filters of getUserListByBackstage minus start and rows, so the two must
	 * change together for a count to match the pages. For example, a count of 45 with rows set to
	 * 20 needs three list calls, the last returning 5 users.
	 */
	@RequestMapping(value = "/v1/getUserCountByBackstage", method = RequestMethod.POST)
	public int getUserCountByBackstage(@RequestParam(value = "sctime", required = false) String sctime,
			@RequestParam(value = "ectime", required = false) String ectime,
			@RequestParam(value = "provinceId", required = false) String provinceId,
			@RequestParam(value = "cityId", required = false) String cityId,
			@RequestParam(value = "province", required = false) String province,
			@RequestParam(value = "city", required = false) String city,
			@RequestParam(value = "broker", required = false) String broker,
			@RequestParam(value = "status", required = false) String status,
			@RequestParam(value = "search", required = false) String search,
			@RequestParam(value = "searchInfo", required = false) String searchInfo);

	/**
	 * Counterpart of getUserListByPartnerId with the same filters and no paging, so a change to
	 * one parameter set should be copied to the other.
	 */
	@RequestMapping(value = "/v1/getUserListCountByPartnerId", method = RequestMethod.POST)
	public int getUserListCountByPartnerId(@RequestParam(value = "sctime", required = false) String sctime,
			@RequestParam(value = "ectime", required = false) String ectime,
			@RequestParam(value = "province", required = false) String province,
			@RequestParam(value = "city", required = false) String city,
			@RequestParam(value = "broker", required = false) String broker,
			@RequestParam(value = "status", required = false) String status,
			@RequestParam(value = "search", required = false) String search,
			@RequestParam(value = "searchInfo", required = false) String searchInfo,
			@RequestParam(value = "partnerId", required = false) String partnerId,
			@RequestParam(value = "staffId", required = false) String staffId);

	/**
	 * id is a String here, while queryUserByCustomerId takes a Long.
	 */
	@RequestMapping(value = "/v1/queryUserById", method = RequestMethod.POST)
	public UserVO queryUserById(@RequestParam(value = "id", required = true) String id);

	/**
	 * customerId is a boxed Long, the same type that createUser and updateUserNew use for it.
	 */
	@RequestMapping(value = "/v1/queryUserByCustomerId", method = RequestMethod.POST)
	public UserVO queryUserByCustomerId(@RequestParam(value = "customerId", required = true) Long customerId);

	/**
	 * crmCenterKey is the same key that updateUser uses to pick the user it changes.
	 */
	@RequestMapping(value = "/v1/getUserByCrmCenterKey", method = RequestMethod.POST)
	public UserVO getUserByCrmCenterKey(@RequestParam(value = "crmCenterKey", required = true) String crmCenterKey);

	/**
	 * Sends both the status text and the numeric statusId, while brokerName and memo are optional.
	 * The boolean reports the outcome as the remote side returns it.
	 */
	@RequestMapping(value = "/v1/updateUser", method = RequestMethod.POST)
	boolean updateUser(@RequestParam(value = "crmCenterKey", required = true) String crmCenterKey,
			@RequestParam(value = "status", required = true) String status,
			@RequestParam(value = "statusId", required = true) int statusId,
			@RequestParam(value = "brokerName", required = false) String brokerName,
			@RequestParam(value = "memo", required = false) String memo);

	/**
	 * Names the user by customerId and crmCenterKey together and sets brokerName; all three are
	 * declared required.
	 */
	@RequestMapping(value = "/v1/updateUserNew", method = RequestMethod.POST)
	boolean updateUserNew(@RequestParam(value = "customerId", required = true) Long customerId,
			@RequestParam(value = "crmCenterKey", required = true) String crmCenterKey,
			@RequestParam(value = "brokerName", required = true)  String brokerName);

	/**
	 * Only staffId is declared required. customerId is a boxed Long so it can be left null, and
	 * the created user comes back as a UserVO.
	 */
	@RequestMapping(value = "/v1/createUser", method = RequestMethod.POST)
	public UserVO createUser(@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "msisdn", required = false) String msisdn,
			@RequestParam(value = "budget", required = false) String budget,
			@RequestParam(value = "hotel", required = false) String hotel,
			@RequestParam(value = "weddingDate", required = false) String weddingDate,
			@RequestParam(value = "crmCenterKey", required = false) String crmCenterKey,
			@RequestParam(value = "staffId", required = true) String staffId,
			@RequestParam(value = "status", required = false) String status,
			@RequestParam(value = "brokerName", required = false) String brokerName,
			@RequestParam(value = "memo", required = false) String memo,
			@RequestParam(value = "weChat", required = false) String weChat,
			@RequestParam(value = "customerId", required = false) Long customerId,
			@RequestParam(value = "provinceId", required = false) String provinceId,
			@RequestParam(value = "cityId", required = false) String cityId,
			@RequestParam(value = "province", required = false) String province,
			@RequestParam(value = "city", required = false) String city);

	/**
	 * statusId is a raw List, so several status ids can be passed in one call. start and rows are
	 * primitives and always carry a value.
	 */
	@RequestMapping(value = "/v1/getUserListByStaffIdAndStatusId", method = RequestMethod.POST)
	public List<UserVO> getUserListByStaffIdAndStatusId(
			@RequestParam(value = "staffId", required = true) String staffId,
			@RequestParam(value = "statusId", required = false) List statusId,
			@RequestParam(value = "start", required = false) int start,
			@RequestParam(value = "rows", required = false) int rows);

	/**
	 * Count counterpart of getUserListByStaffIdAndStatusId, with the same staffId and statusId
	 * filters and no paging.
	 */
	@RequestMapping(value = "/v1/getUserCountByStaffIdAndStatusId", method = RequestMethod.POST)
	public int getUserCountByStaffIdAndStatusId(
			@RequestParam(value = "staffId", required = true) String staffId,
			@RequestParam(value = "statusId", required = false) List statusId);
	
	/**
	 * Counts all users for a staff member without any status filter.
	 */
	@RequestMapping(value = "/v1/getUserCountByStaffId", method = RequestMethod.POST)
	public int getUserCountByStaffId(
			@RequestParam(value = "staffId", required = true) String staffId);

}
