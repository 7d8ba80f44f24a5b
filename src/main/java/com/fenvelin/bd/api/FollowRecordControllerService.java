/*
 * Feign client for follow-up records on IZHAOWOBDSERVICE, all keyed by crmCenterKey. One call
 * lists the records for a key, one returns an int for a key and status pair, and one creates a
 * record. Each call is an HTTP POST, with its arguments sent as request parameters.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.service.record.vo.FollowRecordVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * createFollowRecord requires crmCenterKey, followTime, followRecord and status, while brokerName,
 * brokerId and avator are optional. followTime and status are sent as plain text, so their format
 * is whatever the server parses. The int from getFollowRecordByCrmCenterKeyAndStatus is passed
 * through exactly as the server returns it.
 */
@FeignClient("IZHAOWOBDSERVICE")
public interface FollowRecordControllerService 
{
	/**
	 * 根据Key查询跟踪记录
	 * @param crmCenterKey
	 * @return
	 */
	@RequestMapping(value = "/v1/getFollowRecordByKey",method = RequestMethod.POST)
	public List<FollowRecordVO> getFollowRecordByKey(@RequestParam(value = "crmCenterKey", required = true) String crmCenterKey);

	/**
	 * 根据crmCenterKey获取最新状态
	 * @param crmCenterKey
	 * @return
	 */
	@RequestMapping(value = "/v1/getFollowRecordByCrmCenterKeyAndStatus",method = RequestMethod.POST)
	public int getFollowRecordByCrmCenterKeyAndStatus(@RequestParam(value = "crmCenterKey", required = true) String crmCenterKey,
			                                          @RequestParam(value = "status", required = true) String status);
	/**
	 * @param crmCenterKey
	 * @param brokerName
	 * @param brokerId
	 * @param avator
	 * @param followTime
	 * @param followRecord
	 * @return
	 */
	@RequestMapping(value = "/v1/createFollowRecord",method = RequestMethod.POST)
	public FollowRecordVO createFollowRecord(@RequestParam(value = "crmCenterKey", required = true) String crmCenterKey,
			                                 @RequestParam(value = "brokerName", required = false) String brokerName,
			                                 @RequestParam(value = "brokerId", required = false) String brokerId,
			                                 @RequestParam(value = "avator", required = false) String avator,
			                                 @RequestParam(value = "followTime", required = true) String followTime,
			                                 @RequestParam(value = "followRecord", required = true) String followRecord,
			                                 @RequestParam(value = "status", required = true) String status);
}
