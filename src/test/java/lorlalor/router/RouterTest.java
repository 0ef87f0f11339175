/*
 * Checks the router monitor plug-in only through the IMonitorPlugin methods: a plug-in made by
 * reflection in the constructor is asked for its names, description and build numbers, its result
 * fields and mask, and its test configuration items. Each answer is compared with fixed expected
 * values. JUnit 4 builds a new test-class instance for each test method, so each test gets its own
 * plug-in.
 */
package lorlalor.router;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import myspeedserver.server.DatabaseField;
import myspeedserver.server.IMonitorPlugin;
import myspeedserver.server.TestSpecConfigField;
import org.junit.Test;

/**
 * The plug-in's three jobs, with the plug-in loaded by its class name and called through
 * IMonitorPlugin as the server does.
 */
public class RouterTest {

	private final IMonitorPlugin m_plugin;

	public RouterTest() throws Exception {
		// A missing class or no-argument constructor throws here, so every test fails at
		// construction rather than at an assertion.
		m_plugin = (IMonitorPlugin) Class.forName("lorlalor.router.router").getDeclaredConstructor().newInstance();
	}

	@Test
	public void identifiesItselfAndItsVersion() {
		assertEquals("router", m_plugin.getName());
		assertEquals("Router", m_plugin.getDisplayName());
		assertEquals("Router", m_plugin.getShortDisplayName());
		assertEquals("router", m_plugin.getAgentTestFriendlyName());
		assertEquals("Perform a Router Monitor test by sending SNMP requests to obtain simple network activity",
				m_plugin.getDescription());
		assertEquals(1, m_plugin.getBuildNumber());
		assertEquals(1, m_plugin.getMinRequiredServerVersion());
	}

	/** Every field is in the array, none null, and the mask's bits 0 and 2 pick latency and ipios. */
	@Test
	public void declaresEveryResultFieldAndTheMaskSelectsLatencyAndIpios() {
		DatabaseField[] fields = m_plugin.getDatabaseFields();
		List<String> names = new ArrayList<>();
		List<String> included = new ArrayList<>();
		for (int i = 0; i < fields.length; i++) {
			names.add(fields[i].getName());
			// The mask is a short, so only indexes 0 to 15 can be included and later fields are
			// never counted. For example, a mask of 5 (binary 101) includes index 0, latency, and
			// index 2, ipios.
			if (i < 16 && (m_plugin.databaseMask() & (1 << i)) != 0) {
				included.add(fields[i].getName());
			}
		}
		assertEquals(List.of("latency", "failure", "ipios", "icmpios", "tcpios", "udpios", "snmpios", "totalios",
				"globalutilin", "globaloctin", "globalutilout", "globaloctout",
				"portutilin", "portoctin", "portutilout", "portoctout", "rttmin", "rttavg", "rttmax"), names);
		// Any extra set bit below 16 adds a name here and fails this comparison.
		assertEquals(List.of("latency", "ipios"), included);
		assertEquals("ms", fields[0].getUnits());
		assertEquals("io/s", fields[2].getUnits());
	}

	/** The items come in the array's order, in which timeout and duration stand before the rtt items. */
	@Test
	public void declaresTheTestConfigurationInThePluginsOrder() {
		TestSpecConfigField[] fields = m_plugin.getTestSpecConfigFields();
		String[] names = new String[fields.length];
		int[] types = new int[fields.length];
		String[] defaults = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			names[i] = fields[i].getName();
			types[i] = fields[i].getType();
			defaults[i] = fields[i].getDefaultValue();
		}
		assertArrayEquals(new String[] { "host", "community", "global", "portnumber", "interval", "timeout",
				"duration", "rttnumtests", "rttport" }, names);
		// Types and defaults are compared by index alongside names, so inserting or reordering an
		// item breaks all three arrays.
		assertArrayEquals(new int[] { 2, 2, 3, 1, 1, 1, 1, 1, 1 }, types);
		// Items with no default must return an empty string rather than null, because
		// assertArrayEquals treats the two as different.
		assertArrayEquals(new String[] { "", "", "yes", "", "30000", "8000", "5", "5", "" }, defaults);
	}
}
