/*
 * Feign client for staff records on IZHAOWOBDSERVICE. Staff can be created from a back-office
 * form, or from a user id with an optional union id and phone. They can then be updated as a
 * whole, or in part for location, user and union ids, or income. Reads cover lookup by phone, user
 * id or id; a filtered, paged list with a matching count; a list by province and city name; and a
 * paged list for a given id. Every call is an HTTP POST with arguments sent as request parameters.
 */
package com.fenvelin.bd.api;

import com.fenvelin.bd.entity.IsDelete;
import com.fenvelin.bd.service.staff.vo.StaffVO;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * getStaffList and getStaffCount take the same search, provinceName, city, templateId, partnerId
 * and isDelete filters, so the count is the total for the list paged by start and rows only when
 * both calls get the same filter values. start, rows and income are primitive ints, so they are
 * always sent even where marked optional. updateStaffByBackstage requires msisdn as well as id, so
 * an update must send the number even when it is not changing. updateStaffAttribution requires all
 * three of id, provinceName and cityName.
 */
@FeignClient("IZHAOWOBDSERVICE")
public interface StaffControllerService
{
	/**
	 * 根据电话号码获取staffvo
	 * @param phone
	 * @return
	 */
	@RequestMapping(value = "/v1/getStaffByPhone",method = RequestMethod.POST)
	public StaffVO getStaffByPhone(@RequestParam(value = "phone", required = true) String phone);
	
	
	/**
	 * @param search
	 * @param provinceName
	 * @param city
	 * @param templateId
	 * @param partnerId
	 * @param start
	 * @param rows
	 * @param isDelete
	 * @return
	 */
	@RequestMapping(value = "/v1/getStaffList", method = RequestMethod.POST)
	public List<StaffVO> getStaffList(@RequestParam(value = "search", required = false)String search,
								      @RequestParam(value = "provinceName", required = false)String provinceName,
								      @RequestParam(value = "city", required = false)String city,
								      @RequestParam(value = "templateId", required = false) String templateId,
								      @RequestParam(value = "partnerId", required = false) String partnerId,
								      @RequestParam(value = "start", required = false)int start,
								      @RequestParam(value = "rows", required = false)int rows,
								      @RequestParam(value = "isDelete", required = false)IsDelete isDelete);
	
	/**
	 * Filters on provinceName and cityName, where getStaffList uses provinceName and city. It
	 * takes no paging parameters, so every match comes back in one response.
	 */
	@RequestMapping(value = "/v1/getStaffListToday", method = RequestMethod.POST)
	public List<StaffVO> getStaffListToday(@RequestParam(value = "provinceName", required = false)String provinceName,
			@RequestParam(value = "cityName", required = false)String cityName,
			@RequestParam(value = "isDelete", required = false)IsDelete isDelete);



	/**
	 * @param search
	 * @param provinceName
	 * @param city
	 * @param templateId
	 * @param partnerId
	 * @param isDelete
	 * @return
	 */
	@RequestMapping(value = "/v1/getStaffCount", method = RequestMethod.POST)
	public int getStaffCount(@RequestParam(value = "search", required = false)String search,
							 @RequestParam(value = "provinceName", required = false)String provinceName,
							 @RequestParam(value = "city", required = false)String city,
		    		         @RequestParam(value = "templateId", required = false) String templateId,
		    		         @RequestParam(value = "partnerId", required = false) String partnerId,
		                     @RequestParam(value = "isDelete", required = false)IsDelete isDelete);

	/**
	 * 新增员工
	 * @param province
	 * @param city
	 * @param name
	 * @param msisdn
	 * @param hotel
	 * @param hotelAddress
	 * @param remark
	 * @param rewardTemplateId
	 * @param brokerId
	 * @param partnerId
	 * @param isDelete
	 * @return
	 */
	@RequestMapping(value = "/v1/createStaffByBackstage",method = RequestMethod.POST)
	public StaffVO createStaffByBackstage(@RequestParam(value = "province", required = false) String province,
	         					      	  @RequestParam(value = "city", required = false)String city,
	          					      	  @RequestParam(value = "name", required = false)String name,
	          					      	  @RequestParam(value = "msisdn", required = true)String msisdn,
	          					      	  @RequestParam(value = "hotel", required = false)String hotel,
	    	  					          @RequestParam(value = "hotelAddress", required = false)String hotelAddress,
	    							      @RequestParam(value = "remark", required = false)String remark,
	    							      @RequestParam(value = "rewardTemplateId", required = false)String rewardTemplateId,
	    							      @RequestParam(value = "brokerId", required = false)String brokerId,
	    							      @RequestParam(value = "partnerId", required = false)String partnerId,
	    							      @RequestParam(value = "isDelete", required = false)IsDelete isDelete);
	    	 /**
	    	 * @param id
	    	 * @param province
	    	 * @param city
	    	 * @param name
	    	 * @param msisdn
	    	 * @param hotel
	    	 * @param hotelAddress
	    	 * @param remark
	    	 * @param rewardTemplateId
	    	 * @param partnerId
	    	 * @param brokerId
	    	 * @param isDelete
	    	 * @return
	    	 */
	    @RequestMapping(value = "/v1/updateStaffByBackstage",method = RequestMethod.POST)
	    public boolean updateStaffByBackstage(@RequestParam(value = "id", required = true)String id,
	    			 						  @RequestParam(value = "province", required = false)String province,
	    			  					      @RequestParam(value = "city", required = false)String city,
	    			  					      @RequestParam(value = "name", required = false)String name,
	    			  					      @RequestParam(value = "msisdn", required = true)String msisdn,
	    			  					      @RequestParam(value = "hotel", required = false)String hotel,
	    			  					      @RequestParam(value = "hotelAddress", required = false)String hotelAddress,
	    									  @RequestParam(value = "remark", required = false)String remark,
	    									  @RequestParam(value = "rewardTemplateId", required = false)String rewardTemplateId,
	    									  @RequestParam(value = "partnerId", required = false)String partnerId,
	    									  @RequestParam(value = "brokerId", required = false)String brokerId,
	    									  @RequestParam(value = "isDelete", required = false)IsDelete isDelete);
	    
	    /**
	     * 更新员工的归属地
	     * @param id
	     * @param provinceName
	     * @param cityName
	     * @return
	     */
	    @RequestMapping(value = "/v1/updateStaffAttribution",method = RequestMethod.POST)
	    public boolean updateStaffAttribution(@RequestParam(value = "id",required = true)String id,
                                              @RequestParam(value = "provinceName",required = true)String provinceName,
                                              @RequestParam(value = "cityName",required = true)String cityName);
	    
	    /**
	     * 新增员工Ids
	     * @param userId
	     * @param unionId
	     * @param phone
	     * @return
	     */
	    @RequestMapping(value = "/v1/createStaff",method = RequestMethod.POST)
	    public StaffVO createStaff(
                @RequestParam(value = "userId", required = true) String userId,
                @RequestParam(value = "unionId", required = false) String unionId,
                @RequestParam(value = "phone", required = false) String phone);
	    
	    /**
	     * 员工更新unionId和userId
	     * @param id
	     * @param userId
	     * @param unionId
	     * @return
	     */
	    @RequestMapping(value = "/v1/updateStaffUnionIdOrUserId",method = RequestMethod.POST)
	    public boolean updateStaffUnionIdOrUserId(@RequestParam(value = "id",required = true) String id,
                                                  @RequestParam(value = "userId",required = false) String userId,
                                                  @RequestParam(value = "unionId",required = false) String unionId);

	    /**
	     * 更新员工收入金额
	     * @param id
	     * @param income
	     * @return
	     */
	    @RequestMapping(value = "/v1/updateStaffIncome",method = RequestMethod.POST)
	    public boolean updateStaffIncome(@RequestParam(value = "id",required = true) String id,
                                            @RequestParam(value = "income",required = false) int income);

	    /**
	     * @param userId
	     * @return
	     */
	    @RequestMapping(value = "/v1/queryStaffByUserId",method = RequestMethod.POST)
	    public StaffVO queryStaffByUserId(@RequestParam(value = "userId",required = true) String userId);

	    /**
	     * 根据id查询staff
	     * @param id
	     * @return
	     */
	    @RequestMapping(value = "/v1/queryStaffById",method = RequestMethod.POST)
	    public StaffVO queryStaffById(@RequestParam(value = "staffId",required = true) String id);

	    /**
	     * Returns staff records for the given id, paged by start and rows; both are primitive ints
	     * and so are always sent. The names on the wire come from the annotations, not from the
	     * Java arguments: queryStaffById, for example, sends its id argument as the request
	     * parameter staffId. Renaming a Java argument therefore leaves the request unchanged, but
	     * editing an annotation name changes what the server receives.
	     */
	    @RequestMapping(value = "/v1/getRewardTemplatePeople",method = RequestMethod.POST)
		public List<StaffVO> getRewardTemplatePeople(@RequestParam(value = "id",required = true) String id,
														   @RequestParam(value = "start",required = false) int start,
														   @RequestParam(value = "rows",required = false) int rows);
}
