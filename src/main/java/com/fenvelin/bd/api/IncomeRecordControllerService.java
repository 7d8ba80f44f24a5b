/*
 * Feign client for income records on IZHAOWOBDSERVICE. One call creates a record; others list a
 * staff member's records with paging, or a settlement list filtered by stime, etime, partnerId and
 * isAccount. Further calls count those lists, fetch one record by id, and set an account name on
 * an existing record. Each call is an HTTP POST with its arguments sent as request parameters.
 * getIncomeRecordAdList and countIncomeRecordAdList take the same filters, so a caller pages
 * through the list with start and rows and uses the count, built from the same filter values, as
 * the total.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.service.record.vo.IncomeRecordAdListVO;
import com.fenvelin.bd.service.record.vo.IncomeRecordVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Several parameters are primitive ints, so every call sends them even where they are marked
 * optional: start, rows and statusId on getIncomeRecordByStaffId, and start and rows on
 * getIncomeRecordAdList. A caller must choose a value for these rather than leave them out.
 * getIncomeRecordCountByStaffId takes only staffId, so it cannot pass the statusId, crmCenterKey
 * or isAccount values the staff list is filtered by. updateIncomeAd returns nothing, so on this
 * side a failure shows only as an exception from the call.
 */
@FeignClient("IZHAOWOBDSERVICE")
public interface IncomeRecordControllerService
{
	/**
	 * 创建收入记录
	 * @param shouldAmount
	 * @param amount
	 * @param crmCenterKey
	 * @param staffId
	 * @param msisdn
	 * @param unionId
	 * @param status
	 * @param statusId
	 * @param weChat
	 * @return
	 */
	@RequestMapping(value = "/v1/createIncomeRecord", method = RequestMethod.POST)
	public IncomeRecordVO createIncomeRecord(@RequestParam(value = "shouldAmount", required = true) int shouldAmount,
			                                 @RequestParam(value = "amount", required = true) int amount, 
			                                 @RequestParam(value = "crmCenterKey", required = true) String crmCenterKey,
			                                 @RequestParam(value = "staffId", required = true) String staffId,
			                                 @RequestParam(value = "msisdn", required = true) String  msisdn,
			                                 @RequestParam(value = "unionId", required = true) String unionId,
			                                 @RequestParam(value = "status", required = true) String status,
			                                 @RequestParam(value = "statusId", required = true) int statusId,
			                                 @RequestParam(value = "weChat", required = false) String weChat,
			                                 @RequestParam(value = "isAccount", required = true) int isAccount);
	
	/**
	 * 根据staffId获取单个员工记录
	 * @param staffId
	 * @return
	 */
	@RequestMapping(value = "/v1/getIncomeRecordByStaffId", method = RequestMethod.POST)
	public List<IncomeRecordVO> getIncomeRecordByStaffId(@RequestParam(value = "staffId", required = true) String staffId,
                                                         @RequestParam(value = "start", required = false) int start,
                                                         @RequestParam(value = "rows", required = false) int rows,
                                                         @RequestParam(value = "statusId", required = false) int statusId,
                                                         @RequestParam(value = "crmCenterKey", required = false) String crmCenterKey,
                                                         @RequestParam(value = "isAccount", required = true) int isAccount);
	/**
	 * 更新打款信息 相位信息 更新佣金
	 * @param id
	 * @param accountName
	 */
	@RequestMapping(value = "/v1/updateIncomeAd",method = RequestMethod.POST)
	public void updateIncomeAd(@RequestParam(value = "id", required = true) String id,
            				   @RequestParam(value = "accountName", required = true) String accountName);
	/**
	 * 可结算列表
	 * @param stime
	 * @param etime
	 * @param partnerId
	 * @param isAccount
	 * @param start
	 * @param rows
	 * @return
	 */
	@RequestMapping(value = "/v1/getIncomeRecordAdList",method = RequestMethod.POST)
	public List<IncomeRecordAdListVO> getIncomeRecordAdList(
			@RequestParam(value = "stime", required = false) String stime,
			@RequestParam(value = "etime", required = false) String etime,
			@RequestParam(value = "partnerId", required = false) String partnerId,
			@RequestParam(value = "isAccount", required = true) int isAccount,
			@RequestParam(value = "start", required = false) int start,
			@RequestParam(value = "rows", required = false) int rows);
	/**
	 * @param stime
	 * @param etime
	 * @param partnerId
	 * @param isAccount
	 * @return
	 */
	@RequestMapping(value = "/v1/countIncomeRecordAdList",method = RequestMethod.POST)
	public int countIncomeRecordAdList(@RequestParam(value = "stime", required = false)String stime,
									   @RequestParam(value = "etime", required = false)String etime,
									   @RequestParam(value = "partnerId", required = false)String partnerId,
									   @RequestParam(value = "isAccount", required = true)int isAccount);
	/**
	 * 获取单个员工收入记录的条数
	 * @param staffId
	 * @return
	 */
	@RequestMapping(value = "/v1/getIncomeRecordCountByStaffId",method = RequestMethod.POST)
	public int getIncomeRecordCountByStaffId(@RequestParam(value = "staffId", required = true) String staffId);

	/**
	 * 根据ID获取收入记录详情
	 * @param id
	 * @return
	 */
	@RequestMapping(value = "/v1/queryIncomeRecordById",method = RequestMethod.POST)
	public IncomeRecordVO queryIncomeRecordById(@RequestParam(value = "id", required = true) String id);
}
