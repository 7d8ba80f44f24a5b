package com.fenvelin.bd.stub;

import com.fenvelin.bd.service.cooperation.vo.CooperationEnterUserVO;
import com.fenvelin.bd.service.cooperation.vo.CooperationOutUserVO;
import com.fenvelin.bd.service.cooperation.vo.CooperativePartnerVO;
import com.fenvelin.bd.service.status.vo.StatusVO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.web.bind.ServletRequestDataBinder;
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

	/** Sets the sent parameters that name a property of the record; false when there is none. */
	private static boolean update(Object record, HttpServletRequest request) {
		if (record == null) {
			return false;
		}
		new ServletRequestDataBinder(record).bind(request);
		return true;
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

	@RequestMapping(value = "/createCooperationEnterUserByBean", consumes = "application/json ")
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

	@RequestMapping(value = "/createCooperationOutUserByBean", consumes = "application/json ")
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
}
