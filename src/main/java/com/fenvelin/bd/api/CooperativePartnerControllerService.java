/*
 * Feign client on IZHAOWOBDSERVICE with a single call that reads one cooperative partner by id
 * through an HTTP POST.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.service.cooperation.vo.CooperativePartnerVO;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOBDSERVICE")
public interface CooperativePartnerControllerService {

	/**
	 * id is required and is sent as a request parameter.
	 */
	@RequestMapping(value = "/v1/queryCooperativePartnerById", method = RequestMethod.POST)
	CooperativePartnerVO queryCooperativePartnerById(@RequestParam(value = "id", required = true) String id);

}
