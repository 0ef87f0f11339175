package myspeedserver.server;

/**
 * Stand-in for the monitoring server's plug-in API: one configuration item of a plug-in's test.
 * It is built while the plug-in is still being initialised, so it calls nothing on the plug-in.
 */
public class TestSpecConfigField {

	private final String m_name;
	private final int m_type;
	private final String m_defaultValue;

	public TestSpecConfigField(IMonitorPlugin plugin, String name, int type, String defaultValue) {
		m_name = name;
		m_type = type;
		m_defaultValue = defaultValue;
	}

	public String getName() {
		return m_name;
	}

	public int getType() {
		return m_type;
	}

	public String getDefaultValue() {
		return m_defaultValue;
	}
}
