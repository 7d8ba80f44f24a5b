/*
 * Feign client on IZHAOWOBDSERVICE for reward templates and for the template tied to one staff
 * member. Templates can be listed with paging and a matching count, read by id, created, and
 * updated by id. Every call is an HTTP POST with its arguments sent as request parameters.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.service.rewardTemplate.vo.RewardTemplateVO;
import com.fenvelin.bd.service.staffRewardTemplate.vo.StaffRewardTemplateVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("IZHAOWOBDSERVICE")
public interface RewardTemplateControllerService {

	/**
	 * Returns the staff member's template record as a different type from the plain template calls
	 * below.
	 */
	@RequestMapping(value = "/v1/queryStaffRewardTemplateByStaffId", method = RequestMethod.POST)
    StaffRewardTemplateVO queryStaffRewardTemplateByStaffId(@RequestParam(value = "staffId", required = true) String staffId);
	
	@RequestMapping(value = "/v1/queryRewardTemplateById", method = RequestMethod.POST)
	public RewardTemplateVO queryRewardTemplateById(@RequestParam(value = "id", required = true) String id);

	/**
	 * start and rows are primitive ints, so every call sends them even though they are marked
	 * optional; getRewardTemplateCount supplies the total for this paging.
	 */
	@RequestMapping(value = "/v1/getRewardTemplateList", method = RequestMethod.POST)
	public List<RewardTemplateVO> getRewardTemplateList(@RequestParam(value = "start", required = false)int start,
														   @RequestParam(value = "rows", required = false)int rows);

	/**
	 * Takes no filters, matching the unfiltered list it gives a total for.
	 */
	@RequestMapping(value = "/v1/getRewardTemplateCount", method = RequestMethod.POST)
	public int getRewardTemplateCount();

	/**
	 * Every parameter is marked optional, but the six reward fields are primitive ints, so they
	 * are always sent with whatever value the caller passes.
	 */
	@RequestMapping(value = "/v1/createRewardTemplate", method = RequestMethod.POST)
	public RewardTemplateVO createRewardTemplate(@RequestParam(value = "name", required = false)String name,
												    @RequestParam(value = "newReward", required = false)int newReward,
												    @RequestParam(value = "effectiveReward", required = false)int effectiveReward,
												    @RequestParam(value = "orderReward", required = false)int orderReward,
												    @RequestParam(value = "finishedReward", required = false)int finishedReward,
												    @RequestParam(value = "finishedPercentage", required = false)int finishedPercentage,
												    @RequestParam(value = "potentialReward", required = false)int potentialReward,
												    @RequestParam(value = "remark", required = false)String remark);
	/**
	 * Here id and all six reward ints are required, with only name and remark optional, so each
	 * update carries every reward value, not only the changed ones.
	 */
	@RequestMapping(value = "/v1/updateRewardTemplate", method = RequestMethod.POST)
	public boolean updateRewardTemplate(@RequestParam(value = "id", required = true)String id,
                                          @RequestParam(value = "name", required = false) String name,
                                          @RequestParam(value = "newReward", required = true) int newReward,
                                          @RequestParam(value = "effectiveReward", required = true) int effectiveReward,
                                          @RequestParam(value = "orderReward", required = true) int orderReward,
                                          @RequestParam(value = "finishedReward", required = true) int finishedReward,
                                          @RequestParam(value = "finishedPercentage", required = true) int finishedPercentage,
                                          @RequestParam(value = "potentialReward", required = true) int potentialReward,
                                          @RequestParam(value = "remark", required = false)String remark);
}
