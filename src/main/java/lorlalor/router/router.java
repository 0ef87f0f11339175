/*
 * Describes a router monitoring test to the monitoring server as a plugin: its fixed identity and
 * version values, the result fields it records and the configuration values a test spec carries.
 * The class's own code sends no requests and only hands out descriptor objects. Result descriptors
 * are built as instance fields, gathered into one array returned by getDatabaseFields, and
 * databaseMask picks which of them are included when the database is built. Configuration
 * descriptors are gathered the same way and returned by getTestSpecConfigFields. Every descriptor
 * receives this plugin instance when it is constructed.
 */
package lorlalor.router;

import myspeedserver.server.DatabaseField;
import myspeedserver.server.IMonitorPlugin;
import myspeedserver.server.TestSpecConfigField;

/**
 * Instance field initializers run in textual order after the IMonitorPlugin constructor, so each
 * descriptor exists before the arrays further down collect it.
 */
public class router extends IMonitorPlugin {

	// identity functions
	public String getName() {
		// Constant identity strings mean every instance of this plugin reports the same name,
		// which matches the agent test name below.
		return "router";
	}

	public String getDisplayName() {
		return "Router";
	}

	public String getShortDisplayName() {
		return "Router";
	}

	public String getAgentTestFriendlyName() {
		return "router";
	}

	public String getDescription() {
		// The description names SNMP as the data source, but the requests themselves are not made
		// by any method in this class.
		return "Perform a Router Monitor test by sending SNMP requests to obtain simple network activity";
	}

	// versioning functions
	public int getBuildNumber() {
		// The build number and the minimum server version are separate values, though both are
		// currently 1.
		return 1;
	}

	public int getMinRequiredServerVersion() {
		return 1;
	}

	// database field functions
        private final DatabaseField m_Latency =
                new DatabaseField(this, "latency", "Latency", "The time to perform all the SNMP latency in milliseconds", "ms", (short) 2, 50, 500, false, 1);
        /**
         * Unlike latency, this field is expressed in percent rather than milliseconds.
         */
        private final DatabaseField m_Failure =
                new DatabaseField(this, "failure", "Failure", "The percentage failures for the test", "%", (short) 5, 3, 6, false, 0);
	// let's do avg, min, max.
        private final DatabaseField m_rttmin =
                new DatabaseField(this, "rttmin", "RTTMin", "The minimum round-trip time to the device", "ms", (short) 2, 100, 200, false, 0);
        /**
         * The three round-trip fields are declared together here but sit at the end of m_fields,
         * after the port fields.
         */
        private final DatabaseField m_rttmax =
                new DatabaseField(this, "rttmax", "RTTMax", "The maximum round-trip time to the device", "ms", (short) 2, 100, 200, false, 0);
        private final DatabaseField m_rttavg =
                new DatabaseField(this, "rttavg", "RTTAvg", "The average round-trip time to the device", "ms", (short) 2, 100, 200, false, 0);

	// the fields to count IP data at a per interface basis
        private final DatabaseField m_IPios =
                new DatabaseField(this, "ipios", "IP IO/s", "The Rate of IP i/o in seconds", "io/s", (short) 5, 50, 500, true, 1);
        /**
         * Each protocol rate field shares the same io/s unit and the same numeric arguments as the
         * IP rate field above it.
         */
        private final DatabaseField m_ICMPios =
                new DatabaseField(this, "icmpios", "ICMP IO/s", "The Rate of ICMP i/o in seconds", "io/s", (short) 5, 50, 500, true, 1);
        private final DatabaseField m_TCPios =
                new DatabaseField(this, "tcpios", "TCP IO/s", "The Rate of TCP i/o in seconds", "io/s", (short) 5, 50, 500, true, 1);
        private final DatabaseField m_UDPios =
                new DatabaseField(this, "udpios", "UDP IO/s", "The Rate of UDP i/o in seconds", "io/s", (short) 5, 50, 500, true, 1);
        private final DatabaseField m_SNMPios =
                new DatabaseField(this, "snmpios", "SNMP IO/s", "The Rate of SNMP i/o in seconds", "io/s", (short) 5, 50, 500, true, 1);
        /**
         * Total rate is a separate stored value; nothing in this class derives it from the
         * protocol rates.
         */
        private final DatabaseField m_Totalios =
                new DatabaseField(this, "totalios", "Total IO/s", "The Rate of Total i/o in seconds", "io/s", (short) 5, 50, 500, true, 1);

	// the fields to count global intface data (if global is "yes")
        private final DatabaseField m_GlobalUtilIn =
                new DatabaseField(this, "globalutilin", "Global Util In", "The global input percentage utilisation", "%", (short) 5, 3, 6, false, 0);
        /**
         * Utilisation fields use percent while the octet fields use io/s, so each direction has
         * one field of each unit.
         */
        private final DatabaseField m_GlobalOctIn =
                new DatabaseField(this, "globaloctin", "Global Octets In/s", "The Rate of Global input octets in seconds", "io/s", (short) 5, 50, 500, true, 1);
        private final DatabaseField m_GlobalUtilOut =
                new DatabaseField(this, "globalutilout", "Global Util Out", "The global output percentage utilisation", "%", (short) 5, 3, 6, false, 0);
        private final DatabaseField m_GlobalOctOut =
                new DatabaseField(this, "globaloctout", "Global Octets Out/s", "The Rate of Global output octets in seconds", "io/s", (short) 5, 50, 500, true, 1);
	
	// the fields to count non-global intface data (e.g. wan interface for a router)
        private final DatabaseField m_PortUtilIn =
                new DatabaseField(this, "portutilin", "Port Util In", "The port input percentage utilisation", "%", (short) 5, 3, 6, false, 0);
        /**
         * The port fields mirror the four global fields one for one, with "port" in place of
         * "global" in every name.
         */
        private final DatabaseField m_PortOctIn =
                new DatabaseField(this, "portoctin", "Port Octets In/s", "The Rate of Port input octets in seconds", "io/s", (short) 5, 50, 500, true, 1);
        private final DatabaseField m_PortUtilOut =
                new DatabaseField(this, "portutilout", "Port Util Out", "The port output percentage utilisation", "%", (short) 5, 3, 6, false, 0);
        private final DatabaseField m_PortOctOut =
                new DatabaseField(this, "portoctout", "Port Octets Out/s", "The Rate of Port output octets in seconds", "io/s", (short) 5, 50, 500, true, 1);


	// take all the DatabaseFields and put them in an array
	private final DatabaseField m_fields[] =
	{
		m_Latency,
		m_Failure,
		m_IPios,
		m_ICMPios,
		m_TCPios,
		m_UDPios,
		m_SNMPios,
		m_Totalios,
		m_GlobalUtilIn,
		m_GlobalOctIn,
		m_GlobalUtilOut,
		m_GlobalOctOut,
		m_PortUtilIn,
		m_PortOctIn,
		m_PortUtilOut,
		m_PortOctOut,
		m_rttmin,
		m_rttavg,
		m_rttmax
	};

	/**
	 * Returns the same 19-entry array instance on every call. Its order follows the array literal,
	 * not the order of declaration, and that literal must stay below the fields it lists or it
	 * would hold nulls.
	 */
	public DatabaseField[] getDatabaseFields() {
		return m_fields;
	}

        /**
         * Return the bit mask indicating the database fields to be included when
         * building the database.  Individual database fields are SPECIFIED AS THE
         * BIT NUMBER TO BE ENABLED.  So for example, to use only bits 1 and 2, pass
         * in:  (0x01 << 1 | 0x01 << 2).
         *
         * @return short Mask value using bits specifying database fields
         */
        public short databaseMask()
        {
          // Evaluates to 1 | 4 = 5 (binary 101), so only bits 0 and 2 are set. The value fits
          // easily in a short, so the cast loses nothing.
          return (short)(0x01 << 0 | 0x01 << 2);
        }

	// start configuring the values for the router test
        private final TestSpecConfigField m_testHost =
                new TestSpecConfigField(this, "host", 2, "");
        private final TestSpecConfigField m_testCommunity =
                new TestSpecConfigField(this, "community", 2, "");
        /**
         * Of all the configuration fields, this is the only one created with the type argument 3,
         * and its string argument is "yes".
         */
        private final TestSpecConfigField m_testGlobalPort =
                new TestSpecConfigField(this, "global", 3, "yes");
        /**
         * Host, community, port number and round-trip port all start with an empty string, unlike
         * interval, count, timeout and duration.
         */
        private final TestSpecConfigField m_testPortNumber =
                new TestSpecConfigField(this, "portnumber", 1, "");
        /**
         * Interval and timeout carry their numbers as the strings "30000" and "8000"; this class
         * never parses them.
         */
        private final TestSpecConfigField m_testInterval =
                new TestSpecConfigField(this, "interval", 1, "30000");
        private final TestSpecConfigField m_testRttNumTests =
                new TestSpecConfigField(this, "rttnumtests", 1, "5");
        private final TestSpecConfigField m_testRttPort =
                new TestSpecConfigField(this, "rttport", 1, "");
        private final TestSpecConfigField m_testTimeout =
                new TestSpecConfigField(this, "timeout", 1, "8000");
        /**
         * Duration is declared last, yet in m_testFields it comes before the two round-trip
         * entries.
         */
        private final TestSpecConfigField m_testDuration =
                new TestSpecConfigField(this, "duration", 1, "5");

	// stick these configuration items into an array
        private final TestSpecConfigField m_testFields[] =
        {
                m_testHost,
                m_testCommunity,
                m_testGlobalPort,
                m_testPortNumber,
                m_testInterval,
                m_testTimeout,
                m_testDuration,
                m_testRttNumTests,
                m_testRttPort
        };

        /**
         * Returns the same nine-entry array on every call, ordered host, community, global,
         * portnumber, interval, timeout, duration, rttnumtests, rttport rather than in declaration
         * order.
         */
        public TestSpecConfigField[] getTestSpecConfigFields() {
                return m_testFields;
        }
}
