package myspeedserver.server;

/**
 * Stand-in for the monitoring server's plug-in API: one result field of a plug-in's database.
 * It keeps what the stand-in server prints; the other values are for the real server's database
 * and are not used here. It is built while the plug-in is still being initialised, so it calls
 * nothing on the plug-in.
 */
public class DatabaseField {

	private final String m_name;
	private final String m_displayName;
	private final String m_description;
	private final String m_units;

	public DatabaseField(IMonitorPlugin plugin, String name, String displayName, String description, String units,
			short dataType, int low, int high, boolean rate, int flags) {
		m_name = name;
		m_displayName = displayName;
		m_description = description;
		m_units = units;
	}

	public String getName() {
		return m_name;
	}

	public String getDisplayName() {
		return m_displayName;
	}

	public String getDescription() {
		return m_description;
	}

	public String getUnits() {
		return m_units;
	}
}
