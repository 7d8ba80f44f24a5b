package com.fenvelin.bd.api;

import com.fenvelin.bd.stub.BdServiceStub;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.SocketUtils;

/**
 * Joins the clients as a caller does, against the stand-in for IZHAOWOBDSERVICE started on a free
 * port, once per JVM: Archaius keeps the first context's ribbon settings, so the clients start first.
 */
final class BdServiceHarness {

	/**
	 * Both contexts live for the whole JVM and are shared by every test class, so data from one
	 * test is visible to the others.
	 */
	private static ConfigurableApplicationContext clients;
	private static ConfigurableApplicationContext service;

	/**
	 * The method is synchronized so that two first calls cannot start two pairs of contexts.
	 */
	static synchronized <T> T client(Class<T> type) {
		if (clients == null) {
			// The port is chosen before either context starts so the clients' server list can name
			// it.
			int port = SocketUtils.findAvailableTcpPort();
			clients = new SpringApplicationBuilder(Clients.class).web(false).properties("spring.jmx.enabled=false",
					"IZHAOWOBDSERVICE.ribbon.listOfServers=localhost:" + port,
					"IZHAOWOBDSERVICE.ribbon.ReadTimeout=30000").run();
			// The clients connect only when first called, so starting the service second is fine.
			service = new SpringApplicationBuilder(BdServiceStub.class).properties("spring.jmx.enabled=false",
					"server.port=" + port).run();
		}
		return clients.getBean(type);
	}

	/**
	 * This is valid only after client() has run once; before that, service is null.
	 */
	static BdServiceStub service() {
		return service.getBean(BdServiceStub.class);
	}

	@Configuration
	@EnableAutoConfiguration
	@EnableFeignClients(basePackages = "com.fenvelin.bd.api")
	static class Clients {
	}
}
