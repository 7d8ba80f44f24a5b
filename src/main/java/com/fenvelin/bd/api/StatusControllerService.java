/*
 * Feign client on IZHAOWOBDSERVICE that reads one status record by id through an HTTP POST.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.service.status.vo.StatusVO;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOBDSERVICE")
public interface StatusControllerService {
	
	 /**
	  * The id here is an int, not the String ids used by the other lookups.
	  */
	 @RequestMapping(value = "/v1/queryStatusById",method = RequestMethod.POST)
	 public StatusVO queryStatusById(@RequestParam(value = "id",required = true) int id);
}
