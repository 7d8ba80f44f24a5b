/*
 * Declares a Spring Cloud Feign client for cooperation out-user records on IZHAOWOBDSERVICE,
 * turning each method into an HTTP POST and decoding the reply. It mirrors the enter-user client,
 * with create, update by id, and lookups by id or msisdn, except that it has no relateId field and
 * the msisdn lookup returns a list.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.entity.CooperationUserStatus;
import com.fenvelin.bd.service.cooperation.bean.CooperationOutUserBean;
import com.fenvelin.bd.service.cooperation.vo.CooperationOutUserVO;

import java.util.Date;
import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOBDSERVICE")
public interface CooperationOutUserControllerService {

	/**
	 * partnerId, status and msisdn are required; unlike the enter-user create, there is no
	 * relateId to send.
	 */
	@RequestMapping(value = "/v1/createCooperationOutUser", method = RequestMethod.POST)
	CooperationOutUserVO createCooperationOutUser(@RequestParam(value = "partnerId", required = true) String partnerId,
			@RequestParam(value = "status", required = true) CooperationUserStatus status,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "msisdn", required = true) String msisdn,
			@RequestParam(value = "weddingDate", required = false) Date weddingDate,
			@RequestParam(value = "memo", required = false) String memo,
			@RequestParam(value = "json", required = false) String json);

	/**
	 * Bean overload sent as a JSON body.
	 */
	@RequestMapping(value = "/v1/createCooperationOutUserByBean", method = RequestMethod.POST, consumes = "application/json")
	CooperationOutUserVO createCooperationOutUser(
			@RequestBody(required = true) CooperationOutUserBean cooperationOutUserBean);

	/**
	 * id is the only required value; the other fields are optional, so an update can carry only
	 * the fields that change.
	 */
	@RequestMapping(value = "/v1/updateCooperationOutUser", method = RequestMethod.POST)
	boolean updateCooperationOutUser(@RequestParam(value = "id", required = true) String id,
			@RequestParam(value = "partnerId", required = false) String partnerId,
			@RequestParam(value = "status", required = false) CooperationUserStatus status,
			@RequestParam(value = "name", required = false) String name,
			@RequestParam(value = "msisdn", required = false) String msisdn,
			@RequestParam(value = "weddingDate", required = false) Date weddingDate,
			@RequestParam(value = "memo", required = false) String memo,
			@RequestParam(value = "json", required = false) String json);

	/**
	 * Looks up one out-user record by its id.
	 */
	@RequestMapping(value = "/v1/queryCooperationOutUserById", method = RequestMethod.POST)
	CooperationOutUserVO queryCooperationOutUserById(@RequestParam(value = "id", required = true) String id);

	/**
	 * The list return type allows one msisdn to match several out-user records, whereas the
	 * enter-user lookup by msisdn returns only one.
	 */
	@RequestMapping(value = "/v1/queryCooperationOutUserByMsisdn", method = RequestMethod.POST)
	List<CooperationOutUserVO> queryCooperationOutUserByMsisdn(
			@RequestParam(value = "msisdn", required = true) String msisdn);
}
