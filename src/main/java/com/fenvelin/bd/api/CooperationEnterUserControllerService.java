/*
 * Declares a Spring Cloud Feign client for cooperation enter-user records on the remote
 * IZHAOWOBDSERVICE service. Spring builds the implementation at runtime, and each call becomes an
 * HTTP POST to the mapped path; the response is decoded into the return type. Records can be
 * created from separate parameters or from a JSON bean, updated by id, and read back by id or by
 * msisdn, with no state kept between calls.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.entity.CooperationUserStatus;
import com.fenvelin.bd.service.cooperation.bean.CooperationEnterUserBean;
import com.fenvelin.bd.service.cooperation.vo.CooperationEnterUserVO;

import java.util.Date;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The value is a service id looked up through service discovery, not a URL, so every client
 * carrying this same id reaches the same backend.
 */
@FeignClient("IZHAOWOBDSERVICE")
public interface CooperationEnterUserControllerService {

	/**
	 * partnerId, status, msisdn and relateId must be supplied, while name, weddingDate, memo and
	 * json may be left out; the returned record is the server's view of it after creation.
	 */
	@RequestMapping(value = "/v1/createCooperationEnterUser", method = RequestMethod.POST)
	CooperationEnterUserVO createCooperationEnterUser(
			@RequestParam(value = "partnerId", required = true) String partnerId,
			@RequestParam(value = "status", required = true) CooperationUserStatus status,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "msisdn", required = true) String msisdn,
			@RequestParam(value = "weddingDate", required = false) Date weddingDate,
			@RequestParam(value = "memo", required = false) String memo,
			@RequestParam(value = "json", required = false) String json,
			@RequestParam(value = "relateId", required = true) String relateId);

	/**
	 * Overload of the parameter-based create that sends the whole bean as a JSON body.
	 */
	@RequestMapping(value = "/v1/createCooperationEnterUserByBean", method = RequestMethod.POST, consumes = "application/json")
	CooperationEnterUserVO createCooperationEnterUser(
			@RequestBody(required = true) CooperationEnterUserBean cooperationEnterUserBean);

	/**
	 * Only id is required and picks the record; every other field is optional, so a caller can
	 * send just what it changes, though how an omitted field is treated is decided by the server.
	 */
	@RequestMapping(value = "/v1/updateCooperationEnterUser", method = RequestMethod.POST)
	boolean updateCooperationEnterUser(@RequestParam(value = "id", required = true) String id,
			@RequestParam(value = "partnerId", required = false) String partnerId,
			@RequestParam(value = "status", required = false) CooperationUserStatus status,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "msisdn", required = false) String msisdn,
			@RequestParam(value = "weddingDate", required = false) Date weddingDate,
			@RequestParam(value = "memo", required = false) String memo,
			@RequestParam(value = "json", required = false) String json,
			@RequestParam(value = "relateId", required = false) String relateId);

	@RequestMapping(value = "/v1/queryCooperationEnterUserById", method = RequestMethod.POST)
	CooperationEnterUserVO queryCooperationEnterUserById(@RequestParam(value = "id", required = true) String id);

	/**
	 * Returns a single record, unlike the out-user lookup by msisdn, which returns a list.
	 */
	@RequestMapping(value = "/v1/queryCooperationEnterUserByMsisdn", method = RequestMethod.POST)
	CooperationEnterUserVO queryCooperationEnterUserByMsisdn(
			@RequestParam(value = "msisdn", required = true) String msisdn);
}
